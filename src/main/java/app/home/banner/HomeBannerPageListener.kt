/*
 * Updates a home banner holder's title to the vod_name of whichever carousel page becomes
 * selected.
 */
package app.home.banner

import app.home.bean.HomeBannerBean
import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder2
import com.youth.banner.listener.OnPageChangeListener

class HomeBannerPageListener(private val holder: BannerViewBinder2.ViewHolder, private val bannerBean: HomeBannerBean): OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // A null banners list sets a null title, and a position outside the list makes
        // ArrayList.get throw.
        holder.title.text = bannerBean.banners?.get(position)?.vod_name

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
