/*
 * Handles taps on comment rows through the fragment's own adapter, not the one passed in; only in
 * select mode does a tap flip isChecked and call updateSelectedCount.
 */
package app.message.callbacks

import android.view.View
import cn.torvolin.main.page.main.user.message.MessageCommentFragment
import cn.torvolin.main.page.main.user.message.MessageCommentViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.MessageCommentBean

// In select mode a click toggles the item's check state.
class MessageCommentItemClickListener2(private val fragment: MessageCommentFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val adapter = fragment.adapter as MessageCommentFragment.MyAdapter
        if (adapter.selectMode) {
            val model = fragment.viewModel as MessageCommentViewModel
            val array = model.list.value!!
            // The position indexes the view model list directly, so the adapter must show that
            // list in the same order.
            val item = array[position]
            item.isChecked = !item.isChecked
            model.updateSelectedCount()
        } else {
            val item = fragment.adapter?.getItem(position) as MessageCommentBean?
        }
    }

}
