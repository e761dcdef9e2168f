/*
 * Routes taps on the follow buttons inside a fan row to the fans view model. The row's
 * MessageFansBean is read from the fragment's adapter by position. Its user_id then goes to an
 * add-follow or delete-follow coroutine, which the view model launches with the matching error
 * handler.
 */
package app.message.callbacks

import android.view.View
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageFansFragment
import cn.torvolin.main.page.main.user.message.MessageFansViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.MessageFansBean

/**
 * 消息- 粉丝fragment - 列表条目子view点击监听
 */
class FansChildClickListener(private val fragment: MessageFansFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Null when the fragment has no adapter.
        val fansBean: MessageFansBean?
        val ada = fragment.adapter
        if (ada != null) {
            fansBean = ada.getItem(position) as MessageFansBean
        } else {
            fansBean = null
        }
        // tv_gz launches the add-follow coroutine and tv_dgz the delete-follow one; taps on any
        // other child id do nothing.
        if (view.id == R.id.tv_gz) {
            (fragment.viewModel as MessageFansViewModel).let { it.launch(MessageFansAddFollowCoroutine(it, fansBean!!.user_id), MessageFansAddFollowErrorHandler) }
        } else if (view.id == R.id.tv_dgz) {
            (fragment.viewModel as MessageFansViewModel).let { it.launch(MessageFansDelFollowCoroutine(it, fansBean!!.user_id), MessageFansDelFollowErrorHandler) }
        }
    }
}
