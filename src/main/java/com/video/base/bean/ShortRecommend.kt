package com.video.base.bean

/**
 * The short-drama search page (/short/short_recommend), sent without apiData(); code 1 is success.
 */
class ShortRecommend {
    var code: Int = 0
    var list: List<ListDTO> = ArrayList()
    var hot: List<HotDTO>? = null

    class ListDTO {
        var vod_name: String = ""
    }

    class HotDTO {
        var vod_name: String = ""
        var vod_pic: String? = null
    }
}
