/*
 * Flat data class of fourteen nullable fields: is_follow, type_id, vod_id and vod_level are Ints,
 * the rest Strings. No field has a default, so every constructor call must pass all fourteen.
 */
package com.video.base.bean

data class HomeDataSection(
    val is_follow: Int?,
    val type_id: Int?,
    val vod_blurb: String?,
    val vod_color: String?,
    val vod_id: Int?,
    val vod_level: Int?,
    val vod_name: String?,
    val vod_pic: String?,
    val vod_pic_screenshot: String?,
    val vod_pic_thumb: String?,
    val vod_play_url: String?,
    val vod_remarks: String?,
    val vod_score: String?,
    val vod_sub: String?
)
