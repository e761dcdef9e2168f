/*
 * Serializable record of one site: identity, host, charset, a set of rule strings, threads, result
 * prefixes and an Int flag.
 */
package com.video.base.bean

import java.io.Serializable

data class BookSiteBean (

    val id: Int,
    val title: String,
    val host: String,
    val charset: String,
    val name_rule: String,
    val author_rule: String,
    val img_rule: String,
    val desc_rule: String,
    val search_rule: String,
    val listpage_rule: String,
    val list_rule: String,
    val content_rule: String,
    val threads: String,
    val result_img_prefix: String,
    val result_link_prefix:String="",
    val is_detail_prefix: Int
) :Serializable
