package com.video.base.bean

/**
 * A video category (vod/type, vod/rank_type). type_id is text and is compared with "20", "22", ...
 */
class VodTypeBean {
    var type_id: String = ""
    var type_name: String = ""
}
