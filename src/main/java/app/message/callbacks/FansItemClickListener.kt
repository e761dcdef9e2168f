/*
 * Handles a tap on a whole fan row. In select mode the tap toggles the row's isChecked flag in the
 * view model's list and asks the model to recount the selection. Outside select mode it opens
 * UserHomeActivity for the row's user_id.
 */
package app.message.callbacks

import android.view.View
import cn.torvolin.main.page.main.user.message.MessageFansFragment
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.MessageFansBean

/**
 * 消息- 粉丝fragment - 列表条目点击监听
 */
class FansItemClickListener(private val fragment:MessageFansFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = fragment.adapter as MessageFansFragment.MyAdapter
        // The early return keeps a select-mode tap from also opening the user page.
        if (adapter.selectMode) {
            val model = fragment.viewModel
            val list = model.list.value!!
            val bean = list[position] as MessageFansBean
            bean.isChecked = !bean.isChecked
            model.updateSelectedCount()
            return
        }

        val fansBean: MessageFansBean?

        val ada = fragment.adapter
        if (ada != null) {
            fansBean = ada.getItem(position)
        } else {
            fansBean = null
        }
        UserHomeActivity.start(fragment.mContext, fansBean!!.user_id)
    }
}
