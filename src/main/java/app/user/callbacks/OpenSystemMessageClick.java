/*
 * A click starts SystemMessageActivity from the message screen with an explicit intent that
 * carries no extras, so the new screen receives no data from this one.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.message.SystemMessageActivity;
import cn.torvolin.main.page.main.user.user_home.MyMessageActivity;

public final class OpenSystemMessageClick implements View.OnClickListener {
    public final MyMessageActivity activity;

    @Override
    public final void onClick(View p0) {
        activity.startActivity(new Intent(activity, SystemMessageActivity.class));
    }

    public OpenSystemMessageClick(MyMessageActivity activity) {
        this.activity = activity;
    }
}
