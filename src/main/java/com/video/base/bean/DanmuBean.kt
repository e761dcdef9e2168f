/*
 * Immutable danmu entry made of an id, its text content and a v_time Long.
 */
package com.video.base.bean

data class DanmuBean(
    val id: String,
    val content: String,
    val v_time: Long
)
