/*
 * Reacts to the follow-up page's selectable flag. It switches the fragment's MyAdapter into or out
 * of selection mode, redraws every row, and shows the rlEdit bar only while selection is on.
 */
package app.followup.listener

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpFragment

/**
 * LiveData观察者: FollowUpCheckObserver
 * 负责处理选择状态变化
 */
class FollowUpCheckObserver(private val fragment: FollowUpFragment) : Observer<Boolean> {
    override fun onChanged(isSelectable: Boolean) {
        val adapter = fragment.adapter as FollowUpFragment.MyAdapter
        adapter.selectable = isSelectable
        adapter.notifyDataSetChanged()
        
        // 更新布局可见性
        val rlEdit = fragment.requireView().findViewById<LinearLayout>(R.id.rlEdit)
        rlEdit.visibility = if (isSelectable) View.VISIBLE else View.GONE
    }
}
