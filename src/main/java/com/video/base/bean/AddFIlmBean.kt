/*
 * Data holder for one film entry; isChecked defaults to false and, with intro and is_fav, can
 * change, and all fields take part in equals.
 */
package com.video.base.bean

data class AddFIlmBean(
    val flog_id: Int,
    val flog_rid:Int,
    val flog_time:Int,
    val vod_id: String,
    val vod_name: String,
    val vod_pic: String,
    val vod_remarks: String,
    val vod_score: String,
    val vod_actor: String,
    val type_name: String,
    val vod_area: String,
    val vod_year: String,
    val suggestion: String,
    var isChecked: Boolean = false,
    var intro: String,
    var is_fav: Int,
)
