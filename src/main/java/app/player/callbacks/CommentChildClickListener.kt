/*
 * Handles taps on the like icon and on the reply count inside a comment's nested reply list. A
 * like tap sends the toggled state through the fragment's view model, updates the matching entry
 * of comment.sub and rebuilds the list in commentChildAdapter. A reply tap opens a CommentDialog
 * that passes its submission to CommentSubmitListener2. Both actions need a login; otherwise only
 * the login screen is opened.
 */
package app.player.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.CommentBean
import com.video.video.CommentChildAdapter
import com.video.video.NewVideoDetailFragment
import com.video.video.R
import app.store.AppStore

class CommentChildClickListener(
    private val fragment: NewVideoDetailFragment,
    private val comment: CommentBean,
    private val commentChildAdapter: CommentChildAdapter,
    private val commentAdapter: NewVideoDetailFragment.CommentAdapter,
    private val parentComment: CommentBean
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (view != null && view.id == R.id.iv_live) {
            if (AppStore.isLoggedIn()) {
                val commentBean = adapter.getItem(position) as CommentBean
                // Sends 1 to like a reply that is not yet liked and 0 to unlike one, based on the
                // adapter item's is_up before the local flip below.
                fragment.viewModel.likeComment(
                    commentBean.user_id,
                    commentBean.comment_id,
                    if (commentBean.is_up == 0) 1 else 0
                )
                // The count and flag are changed locally whatever likeComment returns, indexing
                // comment.sub by the tapped adapter position.
                if (commentBean.is_up == 0) {
                    comment.sub!![position].comment_up = comment.sub!![position].comment_up + 1
                    comment.sub!![position].is_up = 1
                } else {
                    comment.sub!![position].comment_up = comment.sub!![position].comment_up - 1
                    comment.sub!![position].is_up = 0
                }
                var sub: MutableList<CommentBean> = ArrayList<CommentBean>()
                // On page 0 with more than two replies only the first two are shown, e.g. five
                // replies show two; in every other case sub stays empty and is replaced by a full
                // copy below.
                if (comment.page == 0 && comment.sub!!.size > 2) {
                    if (comment.sub != null) {
                        sub.addAll(comment.sub!!.subList(0, 2))
                    }
                }
                if (sub.size == 0) {
                    sub = ArrayList(comment.sub!!)
                }
                commentChildAdapter.setNewData(sub)
            } else {
                AppStore.openLogin(true)
            }
        } else if (view != null && view.id == R.id.tv_comment_num) {
            if (AppStore.isLoggedIn()) {
                val commentBean = adapter.getItem(position) as CommentBean
                // Items whose comment_id is "0" open no dialog.
                if (commentBean.comment_id != "0") {
                    val commentDialog = CommentDialog(
                        commentAdapter.mContext,
                        "回复：" + commentBean.comment_name
                    )
                    commentDialog.setOnCommentSubmitListener(
                        CommentSubmitListener2(fragment, commentBean, comment, parentComment)
                    )
                    commentDialog.show()
                }
            } else {
                AppStore.openLogin(true)
            }
        }
    }
}
