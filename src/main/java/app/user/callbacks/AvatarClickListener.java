/*
 * Handles a tap on the avatar in the user-info settings screen by opening ChangeAvatarActivity for
 * a result, but only after the view model's user info has loaded.
 */
package app.user.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;
import cn.torvolin.main.page.setting.change.ChangeAvatarActivity;


public final class AvatarClickListener implements View.OnClickListener {
    public final UserInfoSettingActivity activity;

    public AvatarClickListener(UserInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Before user info loads, a tap does nothing. The request code 639 must match whatever the
        // activity checks when the result comes back.
        if (((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue() != null) {
            activity.startActivityForResult(new Intent(activity, ChangeAvatarActivity.class), 639);
        }

    }
}
