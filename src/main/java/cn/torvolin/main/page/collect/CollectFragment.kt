/*
 * A refresh list of CollectBean rows whose edit state lives in CollectViewModel. The header's
 * right text toggles edit mode, and the view model's editMode and selectedCount LiveData are
 * observed through listener classes. The adapter's editMode flag decides whether each row shows
 * its check mark. Taps on rows go to CollectItemClickListener, and the select-all and delete
 * buttons come from the fragment's own layout. Toast text from the view model is shown with
 * CacheUtils.
 */
package cn.torvolin.main.page.collect

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.CacheUtils
import cn.torvolin.main.R
import collect.listener.CollectDeleteListener
import collect.listener.CollectEditModeObserver
import collect.listener.CollectItemClickListener
import collect.listener.CollectSelectAllListener
import collect.listener.CollectSelectCountObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.CollectBean
import com.video.base.ui.BaseRefreshFragment

/**
 * 我的收藏: the logged-in user's favourites, with edit mode, select all and delete.
 */
open class CollectFragment : BaseRefreshFragment<CollectBean, CollectViewModel>() {

    override fun isActivityMode(): Boolean = false

    override fun viewModelClass(): Class<CollectViewModel> = CollectViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_collect

    override fun initViews() {
        setHeadTitle("我的收藏")
        setHeadTitleColor(R.color.color_1a1a)
        setBackIsWhite(false)
        setHeadRightText("编辑")
        setHeadRightTextSize(14f)
        setHeadRightTextColor(R.color.main)
        layoutManager = LinearLayoutManager(mContext)
    }

    override fun initAdapter() {
        adapter = MyAdapter().apply {
            setOnItemClickListener(CollectItemClickListener(this@CollectFragment))
        }
        // requireView() throws until the fragment's view exists, so initAdapter must run after the
        // layout is inflated.
        requireView().findViewById<TextView>(R.id.tvSelect).setOnClickListener(CollectSelectAllListener(this))
        requireView().findViewById<TextView>(R.id.tvSelectCount).setOnClickListener(CollectDeleteListener(this))
    }

    override fun observe() {
        super.observe()
        viewModel.editMode.observe(viewLifecycleOwner, CollectEditModeObserver(this))
        viewModel.selectedCount.observe(viewLifecycleOwner, CollectSelectCountObserver(this))
        viewModel.toastStr.observe(viewLifecycleOwner) { CacheUtils.showToast(mContext, it) }
    }

    override fun onActionClick() {
        // force=false flips edit mode; when the flip turns it off, CollectViewModel.toggleEditMode
        // also unchecks every row.
        viewModel.toggleEditMode(false, false)
    }

    class MyAdapter : BaseQuickAdapter<CollectBean, BaseViewHolder>(R.layout.item_collect) {

        /** While true the check marks show and a tap checks the row. */
        var editMode = false

        override fun convert(helper: BaseViewHolder, item: CollectBean) {
            Glide.with(helper.itemView).load(item.data.pic)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(helper.getView<ImageView>(R.id.image))
            helper.setText(R.id.tv_vod_name, item.data.name)
            helper.setText(R.id.tv_vod_msg, item.data.remark)
            val isSel = helper.getView<View>(R.id.is_sel)
            // Visibility follows the adapter flag, not the item, so rows show or hide their marks
            // only after editMode changes and the rows are rebound.
            isSel.visibility = if (editMode) View.VISIBLE else View.GONE
            isSel.isSelected = item.isChecked
        }
    }
}
