package com.video.base.bean

/**
 * One page of short dramas (/short/shortplay), sent without an envelope. page arrives as text;
 * category is the comma-separated list of category names.
 */
class ShortPlayBean {
    var page: String = ""
    var pagecount: Int = 0
    var category: String = ""
    var list: List<ListDTO> = ArrayList()

    class ListDTO {
        var vod_id: String = ""
        var vod_name: String = ""
        var vod_pic: String? = null
        var vod_total: String = ""
    }
}
