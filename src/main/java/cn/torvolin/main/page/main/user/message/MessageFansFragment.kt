/*
 * Shows the fans list for one user, whose id arrives as the user_id argument and is copied into
 * MessageFansViewModel. When that id equals the logged-in user's id, rows show one of two
 * follow-state views and taps on them go to a child-click listener; otherwise only row taps are
 * handled. Binding, avatar loading and selection display match the comment list. The view model
 * holds the select-mode and selected-count LiveData that this fragment observes.
 */
package cn.torvolin.main.page.main.user.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.callbacks.FansChildClickListener
import app.message.callbacks.FansItemClickListener
import app.message.callbacks.MessageFansDeleteClickListener
import app.message.callbacks.MessageFansObserver
import app.message.callbacks.MessageFansSelectAllClickListener
import app.message.callbacks.MessageFansSelectCountObserver
import app.store.AppStore
import app.format.DateFormats
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.MessageFansBean
import com.video.base.ui.BaseRefreshFragment
import com.video.base.R as BaseR

class MessageFansFragment : BaseRefreshFragment<MessageFansBean, MessageFansViewModel>() {

    class MyAdapter(val isSelfPage: Boolean) : BaseQuickAdapter<MessageFansBean, BaseViewHolder>(R.layout.item_fans) {
        var selectMode = false
        override fun convert(helper: BaseViewHolder, item: MessageFansBean) {
            helper.setText(R.id.tv_title, item.user_nick_name)
            helper.setText(R.id.tv_time, DateFormats.formatDate(item.add_time * 1000L))
            if (isSelfPage) {
                // is_fans 0 hides tv_gz and shows tv_dgz; is_fans 1 does the reverse. On other
                // pages neither view is touched, so both keep the layout's state.
                helper.setGone(R.id.tv_gz, item.is_fans == 0)
                helper.setGone(R.id.tv_dgz, item.is_fans == 1)
            }
            val url = item.user_portrait
            val ivImage = helper.getView<ImageView>(R.id.iv_image)
            // 圆形裁剪选项
            val options = RequestOptions.bitmapTransform(CircleCrop())
                .error(BaseR.mipmap.img_cover)
                .placeholder(BaseR.mipmap.img_cover)
            if (!url.isNullOrEmpty()) {
                Glide.with(mContext).load(url).apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivImage)
            } else {
                Glide.with(mContext).clear(ivImage)
                ivImage.setImageResource(BaseR.mipmap.img_cover)
            }
            val view = helper.getView<View>(R.id.is_sel)
            view.isVisible = selectMode
            view.isSelected = item.isChecked
            // Both views are registered on every row, but their taps reach a handler only when
            // initAdapter set one for the user's own page.
            helper.addOnClickListener(R.id.tv_gz, R.id.tv_dgz)
        }
    }

    override fun viewModelClass() = MessageFansViewModel::class.java

    override fun isActivityMode() = true

    override fun getLayoutId() = R.layout.fragment_my_mesage

    override fun initAdapter() {
        // fetchData sends this userId, so it has to be set before a load runs; a missing user_id
        // key yields 0.
        viewModel.userId = arguments?.getInt("user_id", 0)!!
        // isSelfPage is false when no user is logged in, so a signed-out viewer never gets the
        // follow-state views or their child-click handler.
        val isSelfPage = AppStore.userInfo != null && viewModel.userId == AppStore.userInfo!!.user_id
        adapter = MyAdapter(isSelfPage)
        adapter?.onItemClickListener = FansItemClickListener(this)
        if (AppStore.userInfo != null && viewModel.userId == AppStore.userInfo!!.user_id) {
            adapter?.onItemChildClickListener = FansChildClickListener(this)
        }
        requireView().findViewById<TextView>(R.id.tvSelect).setOnClickListener(MessageFansSelectAllClickListener(this))
        requireView().findViewById<TextView>(R.id.tvSelectCount).setOnClickListener(MessageFansDeleteClickListener(this))
    }

    override fun initViews() {
        layoutManager = LinearLayoutManager(mContext)
    }

    override fun observe() {
        super.observe()
        viewModel.selectModeLive.observe(this, MessageFansObserver(this))
        viewModel.selectedCountLive.observe(this, MessageFansSelectCountObserver(this))
    }

    override fun onResume() {
        super.onResume()
        lazyLoadData()
    }
}
