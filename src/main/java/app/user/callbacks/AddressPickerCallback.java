package app.user.callbacks;

import android.widget.TextView;

import app.media.DownloadConfig;

import cn.torvolin.main.R;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;

import com.video.base.bean.LoginDataBean;

/**
 * Shows the chosen address as "province-city" (as UserInfoSettingObserver does) and writes it into
 * the loaded user info in place; the save sends it.
 */
public final class AddressPickerCallback implements DownloadConfig.ConfigListener {
    public final UserInfoSettingActivity activity;

    public AddressPickerCallback(UserInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(String province, String city) {
        ((TextView) activity._$_findCachedViewById(R.id.tv_address)).setText(province + '-' + city);
        LoginDataBean userInfo = ((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue();
        userInfo.setUser_province(province);
        userInfo.setUser_city(city);
    }
}
