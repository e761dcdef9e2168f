/*
 * Holds a logged-in user's account and profile data. token and user_phone cannot be reassigned,
 * while every other field can.
 */
package com.video.base.bean

/**
 * Only the first seven parameters are required, and the counters default to zero.
 */
data class LoginDataBean(
    var user_id: Int,
    val token: String,
    var user_nick_name: String,
    var user_portrait: String,
    val user_phone: String,
    var phone: String,
    var password: String,
    var user_reg_time: Int = 0,
    var follow_status: Int = 0,
    var user_birthday:String = "1992-02-02",
    var user_city:String = "濮阳市",
    var user_sign:String = "",
    var days:Int = 0,
    var medal_num:Int = 0,
    var follow_num:Int = 0,
    var fans_num:Int = 0,
    var point:Int = 0,
    var up_num:Int = 0,
    var message_num:Int = 0,
    var user_sex:String = "",
    var user_province:String = "",
    )
