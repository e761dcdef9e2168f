/*
 * Sets the header's right-hand text on the fans activity from an edit-mode flag: true shows
 * Cancel, false shows Edit.
 */
package app.message.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.user.message.MessageFansActivity;

public final class MessageFansHeadObserver implements Observer<Boolean> {
    public final MessageFansActivity activity;

    public MessageFansHeadObserver(MessageFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // The text names the action the header button will take next.
        activity.setHeadRightText(it ? "取消" : "编辑");
    }
}
