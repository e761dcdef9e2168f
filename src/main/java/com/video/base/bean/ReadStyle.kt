/*
 * Lists five reading styles; declaration order fixes each constant's ordinal.
 */
package com.video.base.bean

enum class ReadStyle {
    protectedEye,
    common,
    blueDeep,

    leather,
    breen
}
