/*
 * Holds one comment entry. isChecked is its only mutable field, so it alone can be toggled after
 * construction.
 */
package com.video.base.bean

data class MessageCommentBean(
    val id: Int,
    val content: String,
    val user_id: Int,
    val recommend_id: Int,
    val status: Int,
    val add_time: Int,
    val up_num: Int,
    val user_nick_name: String,
    val user_portrait: String,
    val medal: String,
    val is_up: Int,
    var isChecked: Boolean
)
