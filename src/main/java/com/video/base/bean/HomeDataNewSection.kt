/*
 * Groups one section's nullable text fields, banner list and ListDTO list; home_image_class is the
 * only non-null field and defaults to 0.
 */
package com.video.base.bean

data class HomeDataNewSection(
    val area: String?,
    val banner: ArrayList<HomeDataBean.BannerDTO>?,
    val classes: String?,
    val home_image_class: Int = 0,
    val list: List<HomeDataBean.ListDTO>?,
    val title: String?,
    val year: String?
)
