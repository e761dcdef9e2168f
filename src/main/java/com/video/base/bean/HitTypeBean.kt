/*
 * Wraps a nullable list of HomeDataBean.Classes entries, null by default.
 */
package com.video.base.bean

data class HitTypeBean(val classes: List<HomeDataBean.Classes>? = null)
