package com.video.base.bean

/**
 * One live channel (vod/live). vod_play_url is "title$url1$url2...".
 */
class LivesBean {
    var vod_name: String? = null
    var vod_pic: String? = null
    var vod_behind: String? = null
    var vod_play_url: String = ""
}
