/*
 * Immutable record of one viewed video with its progress, indexes, source and last view time.
 */
package com.video.base.bean

data class HisBean(
    val id: Int,
    val vod_id: Int,
    val percent: Double,
    val user_id: Int,
    val view_second: Int,
    val numIndex: Int,
    val sourceIndex: Int,
    val last_view_time: Long,
    val uni_code: String,
    val name:String,
    val source:String
)
