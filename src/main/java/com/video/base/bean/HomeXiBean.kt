/*
 * Wraps a nullable list of LikeDTO items, null when not supplied.
 */
package com.video.base.bean

data class HomeXiBean(val like: List<HomeDataBean.LikeDTO>? = null)
