/*
 * A click starts MessageCommentActivity from the message screen with an explicit intent that
 * carries no extras, so the new screen receives no data from this one.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.user_home.MessageCommentActivity;
import cn.torvolin.main.page.main.user.user_home.MyMessageActivity;

public final class OpenCommentMessageClick implements View.OnClickListener {
    public final MyMessageActivity activity;

    @Override
    public final void onClick(View p0) {
        activity.startActivity(new Intent(activity, MessageCommentActivity.class));
    }

    public OpenCommentMessageClick(MyMessageActivity activity) {
        this.activity = activity;
    }
}
