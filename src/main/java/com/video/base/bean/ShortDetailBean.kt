/*
 * Immutable result holder: a status code and message, paging counts, and a string payload.
 */
package com.video.base.bean

data class ShortDetailBean(
    val code: Int,
    val msg: String,
    val total: Int,
    val pagecount: Int,
    val series: Int,
    val random: String,
    val data: String
)
