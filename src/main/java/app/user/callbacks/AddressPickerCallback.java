package app.user.callbacks;

import app.media.DownloadConfig;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;

/**
 * This only holds the activity and declares no callback methods of its own.
 */
public final class AddressPickerCallback implements DownloadConfig.ConfigListener {
    public final UserInfoSettingActivity activity;

    public AddressPickerCallback(UserInfoSettingActivity activity) {
        this.activity = activity;
    }
}
