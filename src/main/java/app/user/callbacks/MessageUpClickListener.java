/*
 * From the message activity, opens MessageUpActivity for the viewer's own account, or the login
 * screen when logged out. Only a user id is passed, with no index extra.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.main.user.message.MessageUpActivity;
import cn.torvolin.main.page.main.user.user_home.MyMessageActivity;

import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

public final class MessageUpClickListener implements View.OnClickListener {
    public final MyMessageActivity activity;

    public MessageUpClickListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The id is read only when logged in, since AppStore.INSTANCE.getUserInfo() may be null when
        // logged out.
        int userId = AppStore.INSTANCE.isLoggedIn() ? AppStore.INSTANCE.getUserInfo().getUser_id() : 0;
        Intrinsics.checkNotNullParameter(activity, "context");
        // When logged out, the id read above is 0 and is not used.
        if (!AppStore.INSTANCE.isLoggedIn()) {
            Intrinsics.checkNotNullParameter(activity, "context");
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            loginIntent.putExtra("curType", 0);
            activity.startActivity(loginIntent);
        } else {
            Intent intent = new Intent(activity, MessageUpActivity.class);
            // This is the logged-in user's own id from AppStore.
            intent.putExtra("user_id", userId);
            activity.startActivity(intent);
        }
    }
}
