/*
 * Proxy response with nullable integer code and data and a nullable message.
 */
package com.video.base.bean

data class PlayerProxyBean(
    val code: Int?,
    val data: Int?,
    val msg: String?
)
