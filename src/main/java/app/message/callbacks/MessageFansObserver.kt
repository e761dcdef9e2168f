/*
 * Stores the edit flag in the adapter's selectMode and redraws every row with notifyDataSetChanged
 * so rows switch mode, then shows rlEdit only while editing; requireView needs the fragment's
 * view.
 */
package app.message.callbacks

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.message.MessageFansFragment

// Switches the list and the edit bar between normal and select mode.
class MessageFansObserver(private val fragment: MessageFansFragment) : Observer<Boolean> {

    override fun onChanged(isEdit: Boolean) {
        val adapter = fragment.adapter as MessageFansFragment.MyAdapter
        adapter.selectMode = isEdit
        adapter.notifyDataSetChanged()
        fragment.requireView().findViewById<LinearLayout>(R.id.rlEdit).visibility = if (isEdit) View.VISIBLE else View.GONE
    }

}
