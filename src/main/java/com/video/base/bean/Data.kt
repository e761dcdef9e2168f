/*
 * Immutable content record nested in CollectBean, holding string fields, an Int id and a Type.
 */
package com.video.base.bean

data class Data(
    val content: String,
    val id: Int,
    val link: String,
    val name: String,
    val pic: String,
    val remark: String,
    val actor: String,
    val type: Type
)
