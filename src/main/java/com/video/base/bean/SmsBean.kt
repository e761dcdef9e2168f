/*
 * Immutable two-field reply holding only a numeric code and a message.
 */
package com.video.base.bean

data class SmsBean(val code: Int, val msg: String)
