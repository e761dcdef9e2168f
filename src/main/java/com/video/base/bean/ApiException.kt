package com.video.base.bean

/**
 * Thrown by apiData() when the server answers with a code other than success. BaseViewModel reads
 * code (199 means the login has expired) and shows message otherwise.
 */
class ApiException(val code: Int, msg: String) : Exception(msg)
