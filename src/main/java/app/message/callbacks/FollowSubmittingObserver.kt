/*
 * Switches the follow list in and out of check mode whenever the observed Boolean changes: it sets
 * the adapter's showCheck, redraws every row and shows or hides the rlEdit bar.
 */
package app.message.callbacks

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageFollowFragment

/**
 * 消息- 关注用户fragment - 编辑状态监听
 */
class FollowSubmittingObserver(private val fragment:MessageFollowFragment) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        val a = fragment.adapter as MessageFollowFragment.MyAdapter
        a.showCheck = b
        a.notifyDataSetChanged()
        fragment.requireView().findViewById<LinearLayout>(R.id.rlEdit).visibility = if (b) View.VISIBLE else View.GONE
    }
}
