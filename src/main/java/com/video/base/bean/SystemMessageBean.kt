/*
 * Mutable message record; every field, including the isChecked flag, can be reassigned after
 * creation.
 */
package com.video.base.bean

data class SystemMessageBean(
    var id: Int,
    var title: String,
    var vod_id: Int,
    var content: String,
    var add_time: Long,
    var type_id: Int,
    var status: Int,
    var isChecked: Boolean
)
