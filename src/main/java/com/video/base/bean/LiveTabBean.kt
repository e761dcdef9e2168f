package com.video.base.bean

/**
 * One tab of the live page (index/live). content holds the channels as "title$url$url#title$url...".
 */
class LiveTabBean {
    var type_name: String = ""
    var content: String = ""
}
