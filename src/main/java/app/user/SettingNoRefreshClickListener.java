/*
 * Opens SettingActivity like SettingClickListener but passes false as the second argument to
 * openPage, which is the only difference between the two.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.setting.SettingActivity;

public final class SettingNoRefreshClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public SettingNoRefreshClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(SettingActivity.class, false);
    }
}
