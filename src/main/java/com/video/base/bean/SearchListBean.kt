/*
 * Wraps one suggestion string, which drives equality, hashing and copies.
 */
package com.video.base.bean

data class SearchListBean(val suggestion: String)
