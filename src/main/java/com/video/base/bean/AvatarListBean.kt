/*
 * Holds a status code, message, paging counts and a nullable list of entries carrying id, sort and
 * img_url.
 */
package com.video.base.bean

class AvatarListBean {
    var code = 0
    val msg: String = ""
    var page = 0
        private set
    var pagecount = 0
        private set
    var limit = 0
        private set
    var total = 0
        private set
    var list: List<ListDTO>? = null
        private set

    class ListDTO {
        var id = 0
        var sort = 0
        var img_url: String? = null
    }
}
