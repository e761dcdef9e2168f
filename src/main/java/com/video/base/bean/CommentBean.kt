/*
 * Serializable comment record where every field defaults to an empty string, zero or null, so an
 * instance can be built with no arguments.
 */
package com.video.base.bean

import java.io.Serializable

class CommentBean : Serializable {

    var comment_id = ""
    var comment_mid = ""
    var comment_rid = ""
    var comment_pid = ""
    var user_id = ""
    var comment_name = ""
    var comment_time: Long = 0
    var comment_ip = ""
    var comment_content = ""
    var comment_up = 0
    var nick_name = ""
    var d_url = ""
    var user_portrait = ""
    var vod_id = ""
    var vod_pic = ""
    var vod_remarks = ""
    var vod_name = ""
    var comment_ppid = ""
    var to_nick_name = ""
    var comment_status = 0
    var comment_num = 0
    var comment_reply = 0
    var comment_down = 0
    var comment_report = 0
    var page = 0
    var is_reply = 0
    var is_up = 0
    /**
     * Nested CommentBean items, null until set; ArrayList and this class are both Serializable, so
     * the items serialize along with the parent.
     */
    var sub: ArrayList<CommentBean>? = null

}
