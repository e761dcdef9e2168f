/*
 * Passes the submitted dialog text to the fragment view model's sendComment, with "", "0" and "0"
 * as fixed extra arguments.
 */
package app.player.callbacks

import com.video.video.VideoDiscussFragment

class CommentSubmitCallback(private val fragment: VideoDiscussFragment) : CommentDialog.OnCommentSubmitListener {
    override fun onSubmit(comment: String) {
        VideoDiscussFragment.viewModelOf(fragment).sendComment(comment, "", "0", "0")
    }
}
