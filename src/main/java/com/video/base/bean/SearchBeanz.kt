/*
 * Pairs a title name with its picture; equality compares both fields.
 */
package com.video.base.bean

data class SearchBeanz(
    val vod_name: String,
    val vod_pic: String
)
