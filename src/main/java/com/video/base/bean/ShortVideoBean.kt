package com.video.base.bean

/**
 * One short drama (the JSON string in ShortDetailBean.data). nid is the episode last watched.
 */
class ShortVideoBean {
    var vod_id: String = ""
    var vod_name: String = ""
    var vod_pic: String? = null
    var nid: Int = 0
    var vod_play_list: List<ShortVodPlayListDTO> = ArrayList()
}
