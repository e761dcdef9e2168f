/*
 * Holds one search hit as ten strings; the id is text here, unlike RankingBean's integer.
 */
package com.video.base.bean

data class SearchResultBean(
    val vod_id: String,
    val vod_name: String,
    val vod_pic: String,
    val vod_remarks: String,
    val vod_score: String,
    val vod_actor: String,
    val type_name: String,
    val vod_area: String,
    val vod_year: String,
    val vod_class: String
)
