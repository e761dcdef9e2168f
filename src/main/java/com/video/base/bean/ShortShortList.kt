package com.video.base.bean

/**
 * One row of the short-drama watch history (/short/shortList). create_time is in seconds; day is
 * filled in on the client ("今天", "昨天", "更早").
 */
class ShortShortList {
    var vod_id: String = ""
    var vod_name: String = ""
    var vod_pic: String? = null
    var vod_remarks: String = ""
    var nid: Int = 0
    var create_time: Long = 0
    var day: String = ""
}
