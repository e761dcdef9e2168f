package com.video.base.view.wiget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of a tabbed ViewPager: one fragment a page, titled from titles (an empty title where
 * there is none).
 */
class CommonTabAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>?,
    private val titles: Array<String>?
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence = titles?.getOrNull(position) ?: ""
}
