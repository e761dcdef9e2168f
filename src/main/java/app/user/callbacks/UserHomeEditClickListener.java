/*
 * Opens the user-info settings screen from the user home page when the viewed profile is the
 * stored user's own. A tap on any other profile does nothing.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;

import app.store.AppStore;


public final class UserHomeEditClickListener implements View.OnClickListener {
    public final UserHomeActivity activity;

    public UserHomeEditClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // AppStore.INSTANCE.getUserInfo() must be non-null here, or the comparison throws.
        if (AppStore.INSTANCE.getUserInfo().getUser_id() == ((UserHomeViewModel) activity.getMViewModel()).userId) {
            // The intent carries no extras.
            Intent intent = new Intent(activity, UserInfoSettingActivity.class);
            activity.startActivity(intent);
        }

    }
}
