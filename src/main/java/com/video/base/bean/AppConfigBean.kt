/*
 * Holds the app's configuration in one data class, with a nested class for the launch-screen ad.
 * Most fields are read-only once built. The fields declared with var, such as message_num, the ad
 * and download counters and screen_ad, can be changed in place afterwards.
 */
package com.video.base.bean

/**
 * After the defaulted parameters skip_seconds through download_times come parameters with no
 * defaults. A positional call must therefore pass every value, while named arguments let those
 * four defaulted ones be left out.
 */
data class AppConfigBean(
    val download_url: String,
    var message_num: Int,
    val host: String,
    val window_status: String,
    val window_content: String,
    val adk_appid: String,

    //推广功能
    val spread_title: String,
    val spread_link: String,
    val spread_status: Int,

    val register_status: Int,    // 注册状态
    val before_seconds: Int,
    val cache_status: Int,       // 缓存状态
    val notice_status: Int,      // 滚动公告标记
    val notice_title: String,   // 滚动公告
    val notice_content: String,
    val mark_time: String,
    val again_in: Int,
    val xs_site_list: List<BookSiteBean>,
    val mh_site_list: List<BookSiteBean>,
    val ad_list: List<AdvertisementBean>,
    val vlog_seconds: Long,
    var skip_seconds: Int = 0,
    var ad_times: Int = 0,

    var ad_download: Int = 0,
    var download_times: Int = 0,
    var screen_ad: ScreenAdBean,
    var free_time: Int,
    var limit_city: Int,
    val ad_delay_time:Int,
) {
    /**
     * Every field has a default, so this can be built with no arguments and filled in later
     * through its var fields.
     */
    data class ScreenAdBean(
        var status: Int = 0,        //开屏广告标记
        var out_seconds: Int = 0,
        var skip_seconds: Int = 0,  //开屏可跳过时间
        var jump_type: Int = 0,     //跳转类型
        var title: String = "",
        var ad_img: String = "",
        var button: String = "",
        var link: String = "",
    )
}
