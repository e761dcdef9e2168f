/*
 * Handles a tap on the avatar in settings. A logged-in user gets the avatar change screen and
 * anyone else gets the login flow.
 */
package app.setting.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.setting.SettingActivity;
import cn.torvolin.main.page.setting.change.ChangeAvatarActivity;

import app.store.AppStore;


public final class AvatarClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public AvatarClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        AppStore store = AppStore.INSTANCE;
        // Login state is read from the shared store at tap time. A user who logs in and comes back
        // gets the change screen on the next tap.
        if (store.isLoggedIn()) {
            settingActivity.startActivity(new Intent(settingActivity, ChangeAvatarActivity.class));
        } else {
            store.openLogin(true);
        }
    }
}
