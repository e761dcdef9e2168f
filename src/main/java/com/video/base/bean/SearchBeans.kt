/*
 * Pairs an actor name with its picture; equality compares both fields.
 */
package com.video.base.bean

data class SearchBeans(
    val actor_name: String,
    val actor_pic: String
)
