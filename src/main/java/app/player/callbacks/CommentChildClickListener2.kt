/*
 * Handles taps inside the reply list under one comment. The reply button opens a reply dialog, and
 * the like button toggles the like through the view model. After a like, the listener updates that
 * reply's count and flag, then rebuilds the list shown by the child adapter. Both actions need a
 * signed-in user and otherwise open the login screen.
 */
package app.player.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.bean.CommentBean
import com.video.video.CommentChildAdapter
import com.video.video.R
import com.video.video.VideoDiscussDetailFragment
import app.store.AppStore

class CommentChildClickListener2(
    val owner: VideoDiscussDetailFragment.CommentAdapter,
    val comment: CommentBean,
    val childAdapter: CommentChildAdapter
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.tv_comment_num) {
            // 点击 tv_comment_num：弹出回复框
            val commentBean = adapter?.getItem(position) as CommentBean
            if (AppStore.isLoggedIn()) {
                // The dialog title is the reply prefix followed by the replied user's name, and
                // the callback receives both the reply and its parent comment.
                val commentDialog = CommentDialog(owner.mContext, "回复：" + commentBean.getComment_name())
                commentDialog.setOnCommentSubmitListener(CommentReplyCallback(owner, commentBean, comment))
                commentDialog.show()
            } else {
                AppStore.openLogin(true)
            }
        } else if (view?.id == R.id.tv_live) {
            // 点击的是点赞按钮（tv_live）
            if (AppStore.isLoggedIn()) {
                val commentBean = adapter?.getItem(position) as CommentBean
                val vm = VideoDiscussDetailFragment.viewModelOf(owner.fragment)
                // The last argument toggles the like, sending 1 when the reply is not yet liked
                // and 0 when it already is.
                vm.likeComment(commentBean.getUser_id(), commentBean.getComment_id(), if (commentBean.is_up() == 0) 1 else 0)

                // The local update mirrors the request and assumes adapter positions match the
                // indices of the parent's sub list. For example, an unliked reply with 5 likes
                // becomes 6 with is_up set to 1.
                if (commentBean.is_up() == 0) {
                    val subClassId = comment.getSub()!![position]
                    subClassId.setComment_up(subClassId.getComment_up() + 1)
                    comment.getSub()!![position].set_up(1)
                } else {
                    val subClassId = comment.getSub()!![position]
                    subClassId.setComment_up(subClassId.getComment_up() - 1)
                    comment.getSub()!![position].set_up(0)
                }

                // 子评论数据更新
                var newData2 = ArrayList<CommentBean>()
                // On page 0 with more than two replies, only the first two are shown. For example,
                // 5 replies show 2, while 2 replies leave this list empty and the full sub list is
                // used.
                if (comment.getPage() == 0) {
                    val subClass = comment.getSub()
                    if (subClass?.size!! > 2) {
                        comment.getSub()?.subList(0, 2)?.let { newData2.addAll(it) }
                    }
                }
                if (newData2.size == 0) {
                    newData2 = comment.getSub()!!
                }
                childAdapter.setNewData(newData2)
            } else {
                AppStore.openLogin(true)
            }
        }
    }
}
