package com.video.base.bean

/**
 * The Base64-decoded answer of a parse prefix. Code 200 is success, and url is the playable
 * address (it may lack its scheme).
 */
data class ApiResult2(
    var code: Int = 0,
    var url: String? = null
)
