/*
 * Notice title, content, key and switch fields, all nullable so absent values stay null.
 */
package com.video.base.bean

data class NoticeBean(val content:String?,
                      val is_notice:Int?,
                      val qq:Int?,
                      val title:String?,
                      val key:String?,
                      val qq_switch:Int?

)
