/*
 * Wraps a nullable code, msg and HomeDataNewBeanData payload, so callers must null-check each
 * before use.
 */
package com.video.base.bean

data class HomeDataNewBean(
    val code: Int?,
    val msg: String?,
    val data: HomeDataNewBeanData?
)
