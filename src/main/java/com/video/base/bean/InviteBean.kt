package com.video.base.bean

/**
 * The share page (user/share). answer holds the answers joined by "$"; link is shared and drawn
 * as a QR code.
 */
class InviteBean {
    var invite_num: Int = 0
    var invite_code: String = ""
    var explain_title: String = ""
    var explain_desc: String = ""
    var rule: String = ""
    var rule_desc: String = ""
    var question: String = ""
    var answer: String = ""
    var link: String = ""
}
