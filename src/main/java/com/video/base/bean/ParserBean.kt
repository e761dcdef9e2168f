/*
 * Parser response: string code, success, type, player and an integer encryption.
 */
package com.video.base.bean

data class ParserBean(
    val code: String,
    val success: String,
    val type: String,
    val player: String,
    val encryption: Int
)
