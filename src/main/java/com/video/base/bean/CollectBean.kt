/*
 * Pairs a nested Data with ulog_ integer fields; only isChecked is mutable (default false), and
 * update_tip defaults to 0.
 */
package com.video.base.bean

data class CollectBean(
    var isChecked: Boolean = false,
    val `data`: Data,
    val ulog_id: Int,
    val ulog_mid: Int,
    val ulog_nid: Int,
    val ulog_points: Int,
    val ulog_rid: Int,
    val ulog_sid: Int,
    val ulog_time: Int,
    val ulog_type: Int,
    val user_id: Int,
    val update_tip: Int = 0,
    val user_name: String
)
