/*
 * Handles taps on message rows. In edit mode a tap toggles the row's checkbox and refreshes the
 * selected count. Otherwise it opens MessageDetailsActivity with the message's id, title, content
 * and formatted time.
 */
package app.user.callbacks

import android.content.Intent
import android.view.View
import app.format.DateFormats
import cn.torvolin.main.page.main.user.message.SystemMessageViewModel
import cn.torvolin.main.page.main.user.user_home.MessageDetailsActivity
import cn.torvolin.main.page.main.user.user_home.MyMessageFragment
import com.chad.library.adapter.base.BaseQuickAdapter

class MyMessageItemClickListener(private val fragment: MyMessageFragment) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val editMode = (fragment.adapter as MyMessageFragment.MyAdapter).isEditMode
        // The adapter's edit flag, set by MyMessageSubmittingObserver, decides between selecting a
        // row and navigating to it.
        if (editMode) {
            val viewModel = fragment.viewModel as SystemMessageViewModel
            viewModel.list.value!![position].apply {
                this.isChecked = !this.isChecked
            }
            viewModel.updateSelectedCount()
            return
        }
        val intent = Intent(fragment.mContext, MessageDetailsActivity::class.java)
        fragment.adapter?.getItem(position).apply {
            intent.putExtra("id", this?.id)
            intent.putExtra("title", this?.title)
            intent.putExtra("content", this?.content)
            // add_time is multiplied by 1000 before formatting, so 1600000000 is passed as
            // 1600000000000. This throws if the row has no item.
            val time = DateFormats.formatDate(this!!.add_time * 1000)
            intent.putExtra("time", time)
        }
        fragment.startActivity(intent)
    }
}
