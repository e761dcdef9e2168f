package com.video.base.bean

/**
 * The server envelope for one page of a list. Code 1 is success; total is the server's count, and
 * a page of fewer than 20 rows ends the list.
 */
data class ApiListResult<T>(
    val code: Int,
    val msg: String,
    val total: Int,
    val pagecount: Int,
    val page: Int,
    val list: MutableList<T>
) {
    /**
     * Any code other than 1 throws ApiException with the server message.
     */
    fun apiData(): MutableList<T> {
        if (code != 1) {
            throw ApiException(code, msg)
        }
        return this.list
    }
}
