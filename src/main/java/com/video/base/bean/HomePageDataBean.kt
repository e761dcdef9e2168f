/*
 * Models a paged list response: a status code and message, page and total counters, and a nullable
 * list of video entries with name, picture, remarks, score and content.
 */
package com.video.base.bean

class HomePageDataBean {
    var code: Int = 0
    var msg: String? = null
    var page: Int = 0
    var pagecount: Int = 0
    var limit: String? = null
    var total: Int = 0
    var list: ArrayList<ListDTO>? = null

    class ListDTO {
        var vod_id: Int = 0
        var vod_name: String? = null
        var vod_pic: String? = null
        var vod_remarks: String? = null
        var vod_score: String? = null
        var vod_content: String? = null
    }
}
