/*
 * Shows the titles loaded by FollowUpViewModel in a vertical list and adds an edit mode for
 * selecting them. BaseRefreshFragment handles loading, and this class supplies the layout manager
 * and adapter. When the adapter is selectable, a tap flips an item's isChecked and recounts the
 * selection; otherwise the tap opens the title by vod_id. editMode and selectedCount changes go to
 * FollowUpCheckObserver and SelectCountObserver.
 */
package cn.torvolin.main.page.main.user.zhuigeng

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.callbacks.ShortVideoChecker
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.AddFIlmBean
import com.video.base.ui.BaseRefreshFragment
import app.followup.listener.DeleteClickListener
import app.followup.listener.FollowUpCheckObserver
import app.followup.listener.SelectAllClickListener
import app.followup.listener.SelectCountObserver

class FollowUpFragment : BaseRefreshFragment<AddFIlmBean, FollowUpViewModel>() {

    companion object {
        const val zero = 0
    }

    override fun isActivityMode(): Boolean = true


    override fun viewModelClass(): Class<FollowUpViewModel> = FollowUpViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_follow_up

    override fun initViews() {

        layoutManager = LinearLayoutManager(mContext)
    }

    override fun initAdapter() {
        adapter = MyAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if ((this@FollowUpFragment.adapter as MyAdapter).selectable) {
                    viewModel.apply {
                        // The item is looked up in the view model's list by the adapter position,
                        // which assumes both hold the same items in the same order.
                        // updateSelectedCount then publishes the new total.
                        val item = list.value!![position]
                        item.isChecked = !item.isChecked
                        updateSelectedCount()
                    }
                } else {
                    val item = adapter.getItem(position) as AddFIlmBean
                    // Outside selection mode, the tapped item's vod_id goes to ShortVideoChecker.
                    ShortVideoChecker.checkShortVideo(item.vod_id)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvSelect).setOnClickListener(SelectAllClickListener(this))
        // The count label carries the delete listener, and tvSelect carries select-all.
        requireView().findViewById<TextView>(R.id.tvSelectCount).setOnClickListener(DeleteClickListener(this))
    }


    override fun observe() {
        super.observe()
        viewModel.apply {
            this.editMode.observe(this@FollowUpFragment, FollowUpCheckObserver(this@FollowUpFragment))
            this.selectedCount.observe(this@FollowUpFragment, SelectCountObserver(this@FollowUpFragment))
        }
    }


    class MyAdapter : BaseQuickAdapter<AddFIlmBean, BaseViewHolder>(R.layout.item_record) {

        /**
         * Nothing in this adapter changes this flag. convert reads it on each bind, so rows show a
         * new value only after they are rebound.
         */
        var selectable = false

        override fun convert(helper: BaseViewHolder, item: AddFIlmBean) {
            val ivImage = helper.getView<ImageView>(R.id.image)
            ivImage.let {
                // Covers are drawn with 8 px rounded corners.
                Glide.with(helper.itemView).load(item.vod_pic)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(it)
            }

            helper.setText(R.id.tv_vod_name, item.vod_name)
            helper.setText(R.id.tv_vod_msg, item.vod_remarks)
            val isSel = helper.getView<View>(R.id.is_sel)
            isSel.visibility = if (selectable) View.VISIBLE else View.GONE
            isSel.isSelected = item.isChecked

            // The background depends on position: the first row gets the top-rounded shape, the
            // last row the bottom-rounded one, and middle rows are white. With a single row,
            // position 0 matches first, so it gets only the top shape.
            if (helper.layoutPosition == 0) {
                helper.setBackgroundRes(R.id.ll_sc_item, R.drawable.bg_sc_top5dp)

            } else if (helper.layoutPosition == data.size - 1) {
                helper.setBackgroundRes(R.id.ll_sc_item, R.drawable.bg_sc_bottom5dp)

            } else {
                helper.setBackgroundRes(R.id.ll_sc_item, R.color.white)
            }

        }
    }
}
