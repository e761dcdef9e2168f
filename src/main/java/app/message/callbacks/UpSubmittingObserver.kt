/*
 * Puts the Up list in or out of select mode whenever the observed Boolean changes: it sets the
 * adapter's selectMode, redraws all rows and shows or hides the rlEdit bar.
 */
package app.message.callbacks

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageUpFragment

/**
 * 消息- up主fragment - 编辑状态监听
 */
class UpSubmittingObserver(private val fragment:MessageUpFragment) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        val a = fragment.adapter as MessageUpFragment.MyAdapter
        a.selectMode = b
        a.notifyDataSetChanged()
        fragment.requireView().findViewById<LinearLayout>(R.id.rlEdit).visibility = if (b) View.VISIBLE else View.GONE
    }
}
