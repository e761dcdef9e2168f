/*
 * Sets the header's right-hand text on the system message activity from an edit-mode flag: true
 * shows Cancel, false shows Edit.
 */
package app.message.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.user.message.SystemMessageActivity;

public final class SystemMessageObserver implements Observer<Boolean> {
    public final SystemMessageActivity activity;

    public SystemMessageObserver(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // The text names the action the header button will take next.
        activity.setHeadRightText(it ? "取消" : "编辑");
    }
}
