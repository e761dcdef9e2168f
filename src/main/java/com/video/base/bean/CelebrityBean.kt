/*
 * Wraps an optional mutable list of HomeDataBean.Actor, null by default.
 */
package com.video.base.bean

data class CelebrityBean(
    val actor: MutableList<HomeDataBean.Actor>? = null
)
