/*
 * Forwards the submitted text to sendComment, passing "0" for its other three arguments.
 */
package app.player.callbacks

import com.video.video.NewVideoDetailFragment

class CommentSubmitListener(val fragment: NewVideoDetailFragment): CommentDialog.OnCommentSubmitListener {
    override fun onSubmit(commentText: String) {
        fragment.viewModel.sendComment(commentText, "0", "0", "0")
    }
}
