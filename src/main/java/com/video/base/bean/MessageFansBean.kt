/*
 * Holds one fan record plus a mutable isChecked selection flag.
 */
package com.video.base.bean

data class MessageFansBean(
    var id:Int, var user_id:Int, var fans_id:Int, var add_time:Int, var is_fans:Int, var user_nick_name:String, var user_portrait:String, var fans_num:Int, var isChecked:Boolean)
