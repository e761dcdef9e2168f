/*
 * Wraps a nullable list of ZhuiDTO items, null when not supplied.
 */
package com.video.base.bean

data class HomeZhuiBean(val zhui: List<HomeDataBean.ZhuiDTO>? = null)
