/*
 * Immutable pairing of a numeric type_id with its display name.
 */
package com.video.base.bean

data class Type(
    val type_id: Int,
    val type_name: String
)
