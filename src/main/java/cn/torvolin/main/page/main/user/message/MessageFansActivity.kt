/*
 * Hosts two pages, fans and follows, in a ViewPager2 with a TabLayout, styling the selected tab
 * label larger and bold. initView reads the start page and user id from the intent and passes that
 * id to each page's fragment as the user_id argument. It links tabs to pages with
 * TabLayoutMediator, then jumps to the requested page. The activity also observes its view model's
 * select-mode LiveData with a header observer.
 */
package cn.torvolin.main.page.main.user.message

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.message.callbacks.MessageFansHeadObserver
import app.message.callbacks.MessageFansTabConfigurator
import cn.torvolin.main.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.video.base.ui.BaseVmActivity
import com.video.base.ui.MinSpacingTabLayout

class MessageFansActivity : BaseVmActivity<MessageFansViewModel>() {

    /**
     * A tab gets a custom TextView holding its text on its first select or unselect callback;
     * later callbacks only restyle that view, 18sp bold black when selected and 16sp normal
     * text_color when not.
     */
    val onTabSelectedListener: TabLayout.OnTabSelectedListener = object :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                val text = TextView(this@MessageFansActivity)
                text.textSize = 18F
                text.setTextColor(this@MessageFansActivity.resources.getColor(R.color.black))
                text.text = tab.text
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab.customView = text
            } else {
                val tv = tab.customView as TextView?
                tv?.textSize = 18F
                tv?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv?.setTextColor(this@MessageFansActivity.resources.getColor(R.color.black))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                val text = TextView(this@MessageFansActivity)
                text.textSize = 16F
                text.setTextColor(this@MessageFansActivity.resources.getColor(R.color.text_color))
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text.text = tab.text
                tab.customView = text
            } else {
                val tv = tab.customView as TextView?
                tv?.textSize = 16F
                tv?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv?.setTextColor(this@MessageFansActivity.resources.getColor(R.color.text_color))

            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    override fun viewModelClass(): Class<MessageFansViewModel> = MessageFansViewModel::class.java

    override fun getLightMode() = true

    override fun getLayoutId(): Int = R.layout.activity_fans

    override fun initData() {

    }

    override fun onActionClick() {
    }

    override fun initView() {
        // Both extras default to 0 when absent, so with no extras page 0 opens and the fragments
        // receive user id 0.
        val index = intent.getIntExtra("index", 0)
        val userId = intent.getIntExtra("user_id", 0)
        // The listener is added before the mediator attaches so it also sees the selections that
        // attach() and the currentItem assignment below cause.
        findViewById<MinSpacingTabLayout>(R.id.tab_layout).addOnTabSelectedListener(onTabSelectedListener)

        val a = arrayOf("粉丝", "关注")
        findViewById<ViewPager2>(R.id.view_pager2).adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    // The page count comes from the title array, so there are two pages, positions
                    // 0 and 1.
                    return a.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Position 0 builds the fans list; every other position builds the follow
                    // list, each with the same user_id argument.
                    if (position == 0) {
                        val fragment = MessageFansFragment()
                        val bundle = Bundle()
                        bundle.putInt("user_id", userId)
                        fragment.arguments = bundle
                        return fragment
                    }
                    val fragment = MessageFollowFragment()
                    val bundle = Bundle()
                    bundle.putInt("user_id", userId)
                    fragment.arguments = bundle
                    return fragment

                }

            }

        TabLayoutMediator(
            findViewById(R.id.tab_layout),
            findViewById(R.id.view_pager2),
            MessageFansTabConfigurator(a)
        ).attach()

        // Set after the adapter and mediator are in place, so for example index 1 opens the second
        // page and selects its tab.
        findViewById<ViewPager2>(R.id.view_pager2).currentItem = index
    }

    override fun observe() {
        super.observe()
        mViewModel.selectModeLive.observe(this, MessageFansHeadObserver(this))
    }
}
