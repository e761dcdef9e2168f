/*
 * Sets the activity's right-hand header text to the cancel label while edit mode is true and to
 * the edit label while it is false.
 */
package app.message.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.user.message.MessageUpActivity;

public final class MessageUpEditModeObserver implements Observer<Boolean> {
    public final MessageUpActivity activity;

    @Override
    public final void onChanged(Boolean it) {
        activity.setHeadRightText(it ? "取消" : "编辑");
    }

    public MessageUpEditModeObserver(MessageUpActivity activity) {
        this.activity = activity;
    }
}
