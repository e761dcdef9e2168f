/*
 * Makes comment text clickable so that tapping it opens the comment's d_url through an ACTION_VIEW
 * intent started from the tapped view's context.
 */
package app.player.callbacks

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.video.base.bean.CommentBean

/**
 * 处理评论中的链接，点击后打开该链接
 */
class CommentLinkSpan(val commentBean: CommentBean) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(commentBean.d_url))
        widget.context.startActivity(intent)
    }
}
