package com.video.base.bean

/**
 * The novel reader's settings, stored as JSON under "book_setting". Colours are colour resource
 * ids; autoScrollSpeed runs from 0 to 100.
 */
class Setting {
    var dayStyle: Boolean = false
    var readBgColor: Int = 0
    var readStyle: ReadStyle = ReadStyle.protectedEye
    var readWordSize: Float = 20f
    var readWordColor: Int = 0
    var brightProgress: Int = 50
    var brightFollowSystem: Boolean = true
    var autoScrollSpeed: Int = 50
    var eyeStyle: Boolean = false
}
