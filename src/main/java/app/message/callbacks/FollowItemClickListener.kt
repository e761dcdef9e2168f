/*
 * Handles a tap on a followed-user row. While the adapter shows check boxes, the tap toggles that
 * row's isChecked flag and has the view model recount the selection. Outside that mode the tap
 * reads the row's bean from the adapter.
 */
package app.message.callbacks

import android.view.View
import cn.torvolin.main.page.main.user.message.MessageFollowFragment
import cn.torvolin.main.page.main.user.message.MessageFollowViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.MessageFansBean

/**
 * 消息- 关注用户fragment - 列表条目点击监听
 */
class FollowItemClickListener(private val fragment:MessageFollowFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = fragment.adapter as MessageFollowFragment.MyAdapter
        // showCheck is the flag FollowSubmittingObserver sets; the return keeps a check-mode tap
        // from reaching the lookup below.
        if (adapter.showCheck) {
            val viewModel = fragment.viewModel as MessageFollowViewModel
            val list = viewModel.list.value!!
            val bean = list[position] as MessageFansBean
            bean.isChecked = !bean.isChecked
            viewModel.updateSelectedCount()
            return
        }
        val item: MessageFansBean?
        val a = fragment.adapter
        if (a != null) {
            item = a.getItem(position) as MessageFansBean
        } else {
            item = null
        }

    }
}
