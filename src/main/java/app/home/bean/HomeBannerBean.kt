/*
 * Mutable holder of home banner entries, null by default, which HomeBannerPageListener reads
 * titles from.
 */
package app.home.bean

import com.video.base.bean.HomeDataBean

data class HomeBannerBean(var banners: ArrayList<HomeDataBean.BannerDTO>? = null) {
    override fun toString(): String = "HomeBannerBean(banner=$banners)"
}
