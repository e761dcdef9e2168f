/*
 * Opens the follower list for the profile shown on the user home page, or the login screen if the
 * viewer is not logged in. Either way, the new activity is started from the home activity.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.main.user.message.MessageFansActivity;
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel;

import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

public final class FansClickListener implements View.OnClickListener {
    public final UserHomeActivity activity;

    public FansClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The id comes from the view model, so it belongs to the profile being viewed, not to the
        // viewer. It is read before the login check but used only in the logged-in branch.
        int userId = ((UserHomeViewModel) activity.getMViewModel()).userId;
        Intrinsics.checkNotNullParameter(activity, "context");
        if (!AppStore.INSTANCE.isLoggedIn()) {
            Intrinsics.checkNotNullParameter(activity, "context");
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            // The login screen always receives curType 0 from this listener.
            loginIntent.putExtra("curType", 0);
            activity.startActivity(loginIntent);
        } else {
            Intent intent = new Intent(activity, MessageFansActivity.class);
            intent.putExtra("user_id", userId);
            // This listener passes index 0. FollowClickListener opens the same screen with index
            // 1.
            intent.putExtra("index", 0);
            activity.startActivity(intent);
        }
    }
}
