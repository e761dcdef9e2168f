package app.player.callbacks

import com.video.base.bean.CommentBean
import com.video.video.NewVideoDetailFragment

class CommentSubmitListener2(
    val fragment: NewVideoDetailFragment,
    val rootComment: CommentBean,
    val replyComment: CommentBean,
    val targetComment: CommentBean
) : CommentDialog.OnCommentSubmitListener {

    /**
     * Replies under the root comment, addressed to replyComment's user and targeting
     * targetComment's id; the three beans can differ.
     */
    override fun onCommentSubmit(comment: String) {
        val vm = NewVideoDetailFragment.viewModelOf(fragment)
        vm.sendReply(comment, rootComment.getComment_id(), replyComment.getUser_id(), targetComment.getComment_id())
    }
}
