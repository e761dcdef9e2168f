/*
 * Holds a status code and paging counters, with the list kept as one string.
 */
package com.video.base.bean

data class SearchResultListBean(
    val code: Int,
    val msg: String,
    val total: Int,
    val pagecount: Int,
    val page: Int,
    val random: String,
    val list: String
)
