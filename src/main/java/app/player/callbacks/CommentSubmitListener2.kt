/*
 * Forwards submitted dialog text to the video detail view model's sendComment, together with the
 * root comment id, the replied user's id and the target comment id.
 */
package app.player.callbacks

import com.video.base.bean.CommentBean
import com.video.video.NewVideoDetailFragment

class CommentSubmitListener2(
    val fragment: NewVideoDetailFragment,
    val rootComment: CommentBean,
    val replyComment: CommentBean,
    val targetComment: CommentBean
) : CommentDialog.OnCommentSubmitListener {

    override fun onSubmit(comment: String) {
        val vm = fragment.viewModel
        vm.sendComment(comment, rootComment.comment_id, replyComment.user_id, targetComment.comment_id)
    }
}
