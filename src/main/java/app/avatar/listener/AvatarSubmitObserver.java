/*
 * Handles the server reply to an avatar change. Any non-null reply has its message shown as a
 * short toast, and only code 1 counts as success. On success, the stored user info gets the
 * avatarUrl chosen in the activity, is saved through AppStore, and the activity is closed with a
 * back press.
 */
package app.avatar.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.setting.change.ChangeAvatarActivity;

import com.video.base.BaseApp;
import com.video.base.bean.LoginDataBean;
import com.video.base.bean.SmsBean;

import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarSubmitObserver implements Observer {
    public final ChangeAvatarActivity activity;
    public AvatarSubmitObserver(ChangeAvatarActivity changeAvatarActivity) {
        activity = changeAvatarActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        int i = ChangeAvatarActivity.defaultIndex;
        SmsBean bean = (SmsBean) obj;
        if (bean != null) {
            String message = bean.getMsg();
            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(BaseApp.getInstance(), message, duration).show();
            if (bean.getCode() == 1) {
                AppStore appStore = AppStore.INSTANCE;
                LoginDataBean userInfo = AppStore.INSTANCE.getUserInfo();
                if (userInfo != null) {
                    userInfo.setUser_portrait(activity.avatarUrl);
                }

                LoginDataBean savedUserInfo = AppStore.INSTANCE.getUserInfo();
                // If no user info is stored, this throws after the toast has been shown and before
                // the activity closes.
                Intrinsics.checkNotNull(savedUserInfo);
                appStore.saveUserInfo(savedUserInfo);

                activity.onBackPressed();
            }
        }
    }
}
