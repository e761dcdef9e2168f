package com.video.base.bean

/**
 * One entry of AppConfigBean.ad_list. status 1 means the slot is on; seconds is a delay or a
 * length, 0 meaning none.
 */
class AdvertisementBean {
    var position: Int = 0
    var status: Int = 0
    var tag: String = ""
    var seconds: Int = 0
}
