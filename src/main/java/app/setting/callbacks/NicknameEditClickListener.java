/*
 * Toggles the nickname editing row in settings for a logged-in user, and opens login otherwise.
 */
package app.setting.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.torvolin.main.R;
import cn.torvolin.main.page.setting.SettingActivity;

import app.store.AppStore;


public final class NicknameEditClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public NicknameEditClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        AppStore store = AppStore.INSTANCE;
        // Visibility 0 is VISIBLE and 8 is GONE, so each tap flips the row between shown and
        // hidden. The name field is emptied on both transitions.
        if (store.isLoggedIn()) {
            ((LinearLayout) settingActivity._$_findCachedViewById(R.id.ll_ChangeNickname)).setVisibility(((LinearLayout) settingActivity._$_findCachedViewById(R.id.ll_ChangeNickname)).getVisibility() == 0 ? 8 : 0);
            ((EditText) settingActivity._$_findCachedViewById(R.id.et_name)).setText("");
            // Returning here leaves the login prompt for logged-out users only.
            return;
        }
        store.openLogin(true);
    }
}
