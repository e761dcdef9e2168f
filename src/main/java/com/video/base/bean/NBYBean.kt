/*
 * Pairs a status code with a URL, defaulting to zero and empty.
 */
package com.video.base.bean

data class NBYBean(
    val code: Int = 0,
    val url: String = ""
)
