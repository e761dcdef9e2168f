package com.video.base.bean

/**
 * The common server envelope for one object. Code 1 is success.
 */
data class ApiResult<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    /**
     * Any code other than 1 throws ApiException with the server message.
     */
    fun apiData(): T {
        if (code != 1) {
            throw ApiException(code, msg)
        }
        return this.data
    }
}
