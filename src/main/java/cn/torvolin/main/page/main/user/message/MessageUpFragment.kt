/*
 * Shows a paged list of UpListBean entries for one user, fetched by MessageUpViewModel from
 * getUpMessages. It follows the same flow as the follow list: the "user_id" argument goes into the
 * view model before the adapter is built. Rows show a name, time, round portrait and selection
 * marker. Item clicks, child clicks, select-all and the count button go to callback objects built
 * with this fragment. Child-click handling here is set for every user, not only one's own list.
 * Each onResume reloads through lazyLoadData.
 */
package cn.torvolin.main.page.main.user.message

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.DateFormats
import app.message.callbacks.*
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.UpListBean
import com.video.base.ui.BaseRefreshFragment
import kotlinx.android.synthetic.main.fragment_my_mesage.*

class MessageUpFragment : BaseRefreshFragment<UpListBean, MessageUpViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun viewModelClass(): Class<MessageUpViewModel>{
        return MessageUpViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_mesage
    }

    class MyAdapter :
        BaseQuickAdapter<UpListBean, BaseViewHolder>(R.layout.item_message) {
        /**
         * Read only in convert, so a change appears after the rows are rebound.
         */
        var selectMode = false
        override fun convert(helper: BaseViewHolder, item: UpListBean) {
            helper.setText(R.id.tv_title, item.user_nick_name)
            // Seconds are converted to milliseconds in Long to avoid Int overflow.
            helper.setText(R.id.tv_time, DateFormats.formatDate(item.add_time * 1000L))

            val url = item.user_portrait
            val iv = helper.getView<ImageView>(R.id.iv_image)
            // Applied to the requests below
            val options =
                RequestOptions
                    .bitmapTransform(CircleCrop())
                    .error(com.video.base.R.mipmap.img_cover)
                    .placeholder(com.video.base.R.mipmap.img_cover)
            // With a null or empty URL iv shows the placeholder cover.
            if (!url.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv)
            } else {
                // Loading the cover through Glide with the same options gives it the CircleCrop
                // too. It also replaces any request pending on this recycled view.
                Glide.with(mContext)
                    .load(com.video.base.R.mipmap.img_cover)
                    .apply(options)
                    .into(iv)
            }
            val check = helper.getView<View>(R.id.is_sel)
            check.visibility = if (selectMode) View.VISIBLE else View.GONE
            check.isSelected = item.isChecked
        }
    }

    override fun initAdapter() {
        // `!!` throws if there is no arguments bundle; a missing key gives 0.
        mViewModel.userId = arguments?.getInt("user_id", 0)!!
        adapter = MyAdapter()
        adapter?.onItemClickListener = UpItemClickListener(this)
        adapter?.onItemChildClickListener = MessageUpItemClickListener(this)
        tvSelect.setOnClickListener(MessageUpSelectAllClick(this))
        tvSelectCount.setOnClickListener(MessageUpDeleteClick(this))
    }

    override fun initViews() {
        layoutManager = LinearLayoutManager(mContext)
    }

    override fun isActivityMode(): Boolean {
        return true
    }

    override fun observe() {
        super.observe()
        mViewModel.loadFinished.observe(this, UpSubmittingObserver(this))
        // selectedCount is republished by the view model after each load and each recount.
        mViewModel.selectedCount.observe(this, MessageUpCountObserver(this))
    }

    override fun onResume() {
        super.onResume()
        lazyLoadData()
    }
}
