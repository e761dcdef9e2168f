/*
 * Immutable data class of three required strings; equality compares all three.
 */
package com.video.base.bean

data class BannerBean (
    val vod_id: String,
    val vod_name: String,
    val vod_pic_slide: String,
    ){
}
