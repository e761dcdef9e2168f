/*
 * Sets the comment activity's right-hand header text to the cancel label while edit mode is true
 * and to the edit label while it is false.
 */
package app.user.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.user.user_home.MessageCommentActivity;

public final class CommentEditModeObserver implements Observer<Boolean> {
    public final MessageCommentActivity activity;

    @Override
    public final void onChanged(Boolean it) {
        activity.setHeadRightText(it ? "取消" : "编辑");
    }

    public CommentEditModeObserver(MessageCommentActivity activity) {
        this.activity = activity;
    }
}
