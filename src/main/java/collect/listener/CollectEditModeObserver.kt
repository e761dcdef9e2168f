/*
 * Each new edit-mode value is copied into the fragment's adapter, after which every row is
 * redrawn, the rlEdit bar is shown or hidden, and the header's right text switches between "取消"
 * and "编辑".
 */
package collect.listener

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.collect.CollectFragment

class CollectEditModeObserver(private val fragment: CollectFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val editMode = value as Boolean
        val adapter = fragment.adapter as CollectFragment.MyAdapter
        adapter.editMode = editMode
        // A full refresh makes every bound row pick up the new editMode flag.
        adapter.notifyDataSetChanged()
        val rlEdit = fragment.requireView().findViewById<LinearLayout>(R.id.rlEdit)
        rlEdit.visibility = if (editMode) View.VISIBLE else View.GONE
        fragment.setHeadRightText(if (editMode) "取消" else "编辑")
    }
}
