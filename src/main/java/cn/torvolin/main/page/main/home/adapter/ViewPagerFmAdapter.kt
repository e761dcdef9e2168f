/*
 * Feeds a ViewPager2 from a fixed list of fragments supplied by the caller, one page per entry,
 * with the page count equal to the list's size.
 */
package cn.torvolin.main.page.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFmAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: ArrayList<Fragment>,
) :
    FragmentStateAdapter(childFragmentManager, lifecycle) {


    /**
     * Returns the caller's existing instance at that index, so position must be below
     * fragments.size.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
