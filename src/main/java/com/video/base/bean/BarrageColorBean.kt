/*
 * Pairs a color string with a Boolean flag, both reassignable after construction.
 */
package com.video.base.bean

data class BarrageColorBean(
    var color: String,
    var boolean: Boolean
)
