/*
 * Handles the result of saving user info. A code of 1 shows the returned message as a toast and
 * goes back. Any other code does nothing here, so the user stays on the page.
 */
package app.user.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;

import com.video.base.bean.ApiResult;

public final class SaveUserInfoResultObserver implements Observer<ApiResult> {
    public final UserInfoSettingActivity activity;

    @Override
    public final void onChanged(ApiResult it) {
        if (it.getCode() == 1) {
            activity.toast(it.getMsg());
            activity.onBackPressed();
        }
    }

    public SaveUserInfoResultObserver(UserInfoSettingActivity activity) {
        this.activity = activity;
    }
}
