/*
 * Holds history entries already split into today, yesterday and earlier groups.
 */
package com.video.base.bean

data class VlogListBean(
    var today : List<VlogListBeans>,
    var yestoday: List<VlogListBeans>,
    var before : List<VlogListBeans>
)
