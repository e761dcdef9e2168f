/*
 * Shows a paged list of MessageFansBean entries for one user, loaded by MessageFollowViewModel
 * from the getFollowing endpoint. The "user_id" argument is copied into the view model before the
 * adapter is built, because that id decides whether the rows get follow buttons and child-click
 * handling. MyAdapter draws each row with a name, a formatted time, a round portrait and a
 * selection marker. Clicks and LiveData changes go to callback objects that are built with this
 * fragment. Every onResume calls lazyLoadData again.
 */
package cn.torvolin.main.page.main.user.message

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.AppStore
import app.format.DateFormats
import app.message.callbacks.*
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.MessageFansBean
import com.video.base.ui.BaseRefreshFragment
import kotlinx.android.synthetic.main.fragment_my_mesage.*

class MessageFollowFragment : BaseRefreshFragment<MessageFansBean, MessageFollowViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // isSelf is fixed for the adapter's lifetime and decides whether convert sets the tv_gz and
    // tv_dgz buttons.
    class MyAdapter(val isSelf: Boolean) :
        BaseQuickAdapter<MessageFansBean, BaseViewHolder>(R.layout.item_follow) {
        /**
         * A plain flag with no notify call, so rows only show or hide the is_sel marker when they
         * are next bound.
         */
        var showCheck = false
        override fun convert(helper: BaseViewHolder, item: MessageFansBean) {
            helper.setText(R.id.tv_title, item.user_nick_name)
            // add_time is in seconds, and multiplying by 1000L keeps the math in Long; for
            // example, 1,700,000,000 × 1000 would overflow an Int.
            helper.setText(R.id.tv_time, DateFormats.formatDate(item.add_time * 1000L))
            if (isSelf) {
                // Exactly one button stays visible: is_fans 0 hides tv_gz and shows tv_dgz, and
                // is_fans 1 does the reverse.
                helper.setGone(R.id.tv_gz, item.is_fans == 0)
                helper.setGone(R.id.tv_dgz, item.is_fans == 1)
            }

            val url = item.user_portrait
            val iv = helper.getView<ImageView>(R.id.iv_image)
            // Applied to the request below
            val options =
                RequestOptions
                    .bitmapTransform(CircleCrop())
                    .error(com.video.base.R.mipmap.img_cover)
                    .placeholder(com.video.base.R.mipmap.img_cover)
            // With a null or empty URL nothing is loaded, and iv shows the placeholder instead.
            if (!url.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv)
            } else {
                // Clearing cancels any request still pending on this recycled view, so an earlier
                // row's portrait can't land here after the cover is set.
                Glide.with(mContext).clear(iv)
                iv.setImageResource(com.video.base.R.mipmap.img_cover)
            }
            val check = helper.getView<View>(R.id.is_sel)
            check.visibility = if (showCheck) View.VISIBLE else View.GONE
            check.isSelected = item.isChecked
            // Registering these ids is what routes button taps to onItemChildClickListener;
            // without it the listener set in initAdapter gets nothing.
            helper.addOnClickListener(R.id.tv_gz, R.id.tv_dgz)

        }
    }

    override fun initAdapter() {
        // A missing key yields 0, but `!!` throws if the fragment has no arguments bundle at all;
        // this must run before the adapter line, which compares against userId.
        mViewModel.userId = arguments?.getInt("user_id", 0)!!
        // If no user is signed in, userInfo?.user_id is null and never equals an Int, so isSelf is
        // false.
        adapter = MyAdapter(AppStore.userInfo?.user_id == mViewModel.userId)
        adapter?.onItemClickListener = FollowItemClickListener(this)
        if (AppStore.userInfo?.user_id == mViewModel.userId) {
            // Child clicks are wired only when viewing one's own list, the same case in which the
            // adapter shows the buttons.
            adapter?.onItemChildClickListener = FollowChildClickListener(this)
        }
        tvSelect.setOnClickListener(MessageFollowSelectAllClickListener(this))
        tvSelectCount.setOnClickListener(MessageFollowDeleteClick(this))
    }

    override fun initViews() {
        layoutManager = LinearLayoutManager(mContext)
    }

    override fun viewModelClass(): Class<MessageFollowViewModel> {
        return MessageFollowViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_mesage
    }

    override fun isActivityMode(): Boolean {
        return true
    }

    override fun observe() {
        super.observe()
        // loadFinished is reset to false by the view model after every load, and selectedCount
        // changes whenever the selection is recounted.
        mViewModel.loadFinished.observe(this, FollowSubmittingObserver(this))
        mViewModel.selectedCount.observe(this, MessageFollowCountObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from another screen.
        lazyLoadData()
    }
}
