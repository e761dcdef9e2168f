/*
 * Mutable holder of novel banner entries, null by default, which NovelBannerPageListener reads
 * titles from.
 */
package app.home.bean

import com.video.base.bean.NovelMianBean

data class NovelBannerBean(var bannerList: ArrayList<NovelMianBean.BannerListBean>? = null) {
    override fun toString(): String = "NovelMianBean1(banner_list=$bannerList)"
}
