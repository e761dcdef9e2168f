/*
 * A data record whose every property has a default value, so it can be constructed with no
 * arguments.
 */
package com.video.base.bean

/**
 * Only isChecked and id can be reassigned, and since data-class equality covers them, changing
 * either changes equals and hashCode.
 */
data class VlogListBeans(
    var isChecked : Boolean = false,
    var id : Int = 0,
    val uni_code : String = "",
    val vod_id : String = "",
    val name : String = "",
    val source : String = "",
    val percent: Double = 0.0,
    val last_view_time : Long = 0L,
    val user_id : Int = 0,
    val view_second : Int = 0,
    val numIndex : Int = 0,
    val sourceIndex : Int = 0,
    val type_id : Int = 0,
    val update_tip : Int = 0,
    val vod_name : String = "",
    val vod_pic : String = "",
    val pic_thumb : String = ""
)
