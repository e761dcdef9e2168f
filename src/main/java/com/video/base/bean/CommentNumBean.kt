/*
 * Holds a comment count and an up count, both as mutable integers.
 */
package com.video.base.bean

data class CommentNumBean(
    var comment_num: Int,
    var up_num: Int
)
