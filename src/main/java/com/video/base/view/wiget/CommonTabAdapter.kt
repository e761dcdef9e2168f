package com.video.base.view.wiget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages over a fixed list of fragments, titled from [titles] when given. Only the page shown is
 * resumed.
 */
class CommonTabAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>?,
    private val titles: Array<String>?
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
