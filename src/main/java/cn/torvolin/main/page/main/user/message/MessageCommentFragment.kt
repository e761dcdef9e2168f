/*
 * Shows a pageable list of comment messages, each row with nickname, prefixed comment text,
 * formatted time and circle-cropped avatar. The fragment hands adapter, layout manager and view
 * model class to BaseRefreshFragment and attaches listener objects for row taps, avatar taps,
 * select-all and delete. Selection state lives in MessageCommentViewModel, whose select-mode and
 * selected-count LiveData the fragment observes. Each bind reads the adapter's selectMode flag and
 * the bean's isChecked.
 */
package cn.torvolin.main.page.main.user.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.callbacks.MessageCommentDeleteClickListener
import app.message.callbacks.MessageCommentItemClickListener
import app.message.callbacks.MessageCommentItemClickListener2
import app.message.callbacks.MessageCommentObserver
import app.message.callbacks.MessageCommentSelectAllClickListener
import app.message.callbacks.MessageCommentSelectCountObserver
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.MessageCommentBean
import com.video.base.ui.BaseRefreshFragment
import app.format.DateFormats
import com.video.base.R as BaseR

class MessageCommentFragment : BaseRefreshFragment<MessageCommentBean, MessageCommentViewModel>() {

    class MyAdapter : BaseQuickAdapter<MessageCommentBean, BaseViewHolder>(R.layout.item_message) {
        /**
         * Read only inside convert, so a change shows on rows only after they are bound again.
         */
        var selectMode = false
        override fun convert(helper: BaseViewHolder, item: MessageCommentBean) {
            helper.setText(R.id.tv_title, item.user_nick_name)
            helper.setText(R.id.tv_message, buildString { append("评论了您：").append(item.content) })
            // The time is multiplied by a Long 1000 before formatting, so an Int value such as 90
            // becomes the Long 90000 without Int overflow.
            helper.setText(R.id.tv_time, DateFormats.formatDate(item.add_time * 1000L))
            val url = item.user_portrait
            val ivImage = helper.getView<ImageView>(R.id.iv_image)
            // 圆形裁剪选项
            val options = RequestOptions.bitmapTransform(CircleCrop())
                .error(BaseR.mipmap.img_cover)
                .placeholder(BaseR.mipmap.img_cover)
            // With an empty or null portrait URL, no load is started and the ImageView shows the
            // default cover.
            if (!url.isNullOrEmpty()) {
                // RESOURCE caches the circle-cropped result on disk, and the options show the
                // cover image while loading and if the load fails.
                Glide.with(mContext).load(url).apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivImage)
            } else {
                // Clearing cancels any earlier load still pending for this recycled ImageView, so
                // it cannot overwrite the cover set next.
                Glide.with(mContext).clear(ivImage)
                ivImage.setImageResource(BaseR.mipmap.img_cover)
            }
            val view = helper.getView<View>(R.id.is_sel)
            view.isVisible = selectMode
            view.isSelected = item.isChecked
            // Registers avatar taps as child clicks, which go to onItemChildClickListener rather
            // than onItemClickListener.
            helper.addOnClickListener(R.id.iv_image)
        }
    }

    override fun viewModelClass() = MessageCommentViewModel::class.java

    override fun isActivityMode() = true

    override fun getLayoutId() = R.layout.fragment_my_mesage

    override fun initAdapter() {
        adapter = MyAdapter()
        adapter?.onItemClickListener = MessageCommentItemClickListener2(this)
        adapter?.onItemChildClickListener = MessageCommentItemClickListener(this)
        // requireView() means this must run after the fragment's view exists; tvSelect and
        // tvSelectCount sit in the fragment layout, not in the list rows.
        requireView().findViewById<TextView>(R.id.tvSelect).setOnClickListener(MessageCommentSelectAllClickListener(this))
        requireView().findViewById<TextView>(R.id.tvSelectCount).setOnClickListener(MessageCommentDeleteClickListener(this))
    }

    override fun initViews() {
        layoutManager = LinearLayoutManager(mContext)
    }

    override fun observe() {
        super.observe()
        viewModel.selectModeLive.observe(this, MessageCommentObserver(this))
        viewModel.selectedCountLive.observe(this, MessageCommentSelectCountObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so lazyLoadData is called each time the page
        // comes back to the foreground.
        lazyLoadData()
    }
}
