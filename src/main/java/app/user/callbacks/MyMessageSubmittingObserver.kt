/*
 * Switches the message list into or out of edit mode whenever the observed value changes.
 */
package app.user.callbacks

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.user_home.MyMessageFragment

class MyMessageSubmittingObserver(private val fragment: MyMessageFragment) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast throws if anything other than a Boolean is posted.
        val editMode = t as Boolean
        (fragment.adapter as MyMessageFragment.MyAdapter).apply {
            this.isEditMode = editMode
            // Every row is redrawn so its checkbox appears or disappears.
            this.notifyDataSetChanged()
        }

        val linearLayout = fragment.requireView().findViewById<LinearLayout>(R.id.rlEdit)
        linearLayout.visibility = if (editMode) View.VISIBLE else View.GONE
    }
}
