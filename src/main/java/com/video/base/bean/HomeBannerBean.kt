/*
 * Immutable data class holding five nullable banner fields, any of which may be null.
 */
package com.video.base.bean

data class HomeBannerBean(
    val vod_blurb: String?,
    val vod_color: String?,
    val vod_id: Int?,
    val vod_name: String?,
    val vod_pic_thumb: String?
)
