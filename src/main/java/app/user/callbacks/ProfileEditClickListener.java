/*
 * Opens the user-info settings screen from the user home page, but only when the viewed profile's
 * id equals the stored user's id. On anyone else's profile, a tap does nothing.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;
import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;

import app.store.AppStore;


public final class ProfileEditClickListener implements View.OnClickListener {
    public final UserHomeActivity activity;

    public ProfileEditClickListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // AppStore.INSTANCE.getUserInfo() must be non-null here, or the comparison throws.
        if (AppStore.INSTANCE.getUserInfo().getUser_id() == ((UserHomeViewModel) activity.getMViewModel()).userId) {
            // The intent carries no extras, so nothing about the viewed profile is passed along.
            Intent intent = new Intent(activity, UserInfoSettingActivity.class);
            activity.startActivity(intent);
        }

    }
}
