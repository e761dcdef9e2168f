/*
 * Page-change callback whose selection handler only calls through to ViewPager2's default
 * behaviour.
 */
package cn.torvolin.main.page.ellatia

import androidx.viewpager2.widget.ViewPager2

class EllatiaPageCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
