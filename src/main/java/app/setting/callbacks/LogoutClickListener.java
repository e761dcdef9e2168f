/*
 * Asks the user to confirm logout from settings by showing a confirmation dialog and wiring its
 * actions to a logout dialog listener.
 */
package app.setting.callbacks;

import android.view.View;

import cn.torvolin.main.page.setting.SettingActivity;

import com.video.base.ui.ComfirmDialogFragment;


public final class LogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        // A fresh dialog is built on every tap, so isAdded is false here and the dialog is shown
        // each time.
        ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("确定", "取消", "确定退出登录吗？", true);
        if (!comfirmDialogFragment.isAdded()) {
            comfirmDialogFragment.show(settingActivity.getSupportFragmentManager(), "ComfirmDialogFragment");
        }
        // The action listener is set after show is called. It holds both the activity and this
        // dialog.
        comfirmDialogFragment.setOnActionListener(new LogoutDialogListener(settingActivity, comfirmDialogFragment));
    }
}
