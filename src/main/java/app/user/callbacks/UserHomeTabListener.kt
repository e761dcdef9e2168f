/*
 * Styles user-home tabs so the selected tab reads 18sp bold in color_1a1a and the unselected tabs
 * read 16sp normal in text_color.
 */
package app.user.callbacks

import android.graphics.Typeface
import android.widget.TextView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity
import com.google.android.material.tabs.TabLayout

class UserHomeTabListener(private val activity: UserHomeActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab without a custom view gets a new TextView that carries its text. Later callbacks
        // restyle that same view instead of replacing it.
        if (tab.customView == null) {
            val textView = TextView(activity)
            textView.textSize = 18f
            textView.setTextColor(activity.resources.getColor(R.color.color_1a1a))
            textView.text = tab.text
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tab.customView = textView
        } else {
            // The cast is nullable, so a missing view is skipped; a custom view that is not a
            // TextView would throw here.
            val tvTab = tab.customView as TextView?
            tvTab?.textSize = 18f
            tvTab?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tvTab?.setTextColor(activity.resources.getColor(R.color.color_1a1a))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Same lazy creation as in selection, but with the unselected size, weight and color.
        if (tab.customView == null) {
            val textView = TextView(activity)
            textView.textSize = 16f
            textView.setTextColor(activity.resources.getColor(R.color.text_color))
            textView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            textView.text = tab.text
            tab.customView = textView
        } else {
            val tvTab = tab.customView as TextView?
            tvTab?.textSize = 16f
            tvTab?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tvTab?.setTextColor(activity.resources.getColor(R.color.text_color))
        }
    }

    /**
     * Reselecting a tab leaves its style unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
