/*
 * Wraps a paged type list response, and apiData returns the list only when code is 1.
 */
package com.video.base.bean

data class VideoTypeBean(
    val code: Int,
    val msg: String,
    val total: Int,
    val pagecount: Int,
    val page: Int,
    val list: List<VodTypeBean>
) {
    fun apiData(): List<VodTypeBean> {
        if (code != 1) {
            throw ApiException(code, msg)
        }
        return this.list
    }
}
