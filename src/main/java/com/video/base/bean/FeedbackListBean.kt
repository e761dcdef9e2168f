/*
 * Paged feedback response whose list of ListBean items stays null until it is assigned; page is a
 * String, while total and limit are Ints.
 */
package com.video.base.bean

class FeedbackListBean {
    var msg: String = ""
    var code = 0
    var total = 0
    var page: String = ""
    var limit = 0
    var list: List<ListBean>? = null

    class ListBean {
        var id = 0
        var type_id = 0
        var rid = 0
        var user_id = 0
        var name: String = ""
        var time: String = ""
        var ip = 0
        var content: String = ""
        var status = 0
        var reply: String = ""
        var reply_time: String = ""
        var user_portrait: String = ""
    }
}
