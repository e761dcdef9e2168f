/*
 * Groups a type id with a list of option strings and one chosen string.
 */
package com.video.base.bean

data class VideoAllTypeBean(
    val typeId: Int = 0,
    var typeList: ArrayList<String>,
    var type: String = "全部"
)
