/*
 * Reacts to the result of a nickname save. It toasts the returned message, and on success writes
 * the typed name into the stored user info, saves it, hides the edit row and shows the new name.
 */
package app.setting.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.setting.SettingActivity;

import com.video.base.BaseApp;
import com.video.base.bean.LoginDataBean;
import com.video.base.bean.SmsBean;

import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameSavedObserver implements Observer {
    public final SettingActivity activity;

    public NicknameSavedObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingActivity settingActivity = this.activity;
        SmsBean smsBean = (SmsBean) obj;
        int defaultIndex = SettingActivity.defaultIndex;
        // A null result does nothing, not even a toast.
        if (smsBean != null) {
            String msg = smsBean.getMsg();
            Intrinsics.checkNotNullParameter(msg, "message");
            // The message is shown for every non-null result, whether or not the save succeeded.
            Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
            // Code 1 counts as success. Any other code leaves the edit row open and the stored
            // info unchanged.
            if (smsBean.getCode() == 1) {
                AppStore store = AppStore.INSTANCE;
                LoginDataBean loginDataBean = AppStore.INSTANCE.getUserInfo();
                if (loginDataBean != null) {
                    // The name is read from the edit field when the response arrives, not when the
                    // request was sent.
                    loginDataBean.setUser_nick_name(((EditText) settingActivity._$_findCachedViewById(R.id.et_name)).getText().toString());
                }
                LoginDataBean savedInfo = AppStore.INSTANCE.getUserInfo();
                // Stored user info must exist at this point. If it is null, checkNotNull throws
                // before anything is saved or hidden.
                Intrinsics.checkNotNull(savedInfo);
                store.saveUserInfo(savedInfo);
                ((LinearLayout) settingActivity._$_findCachedViewById(R.id.ll_ChangeNickname)).setVisibility(View.GONE);
                ((TextView) settingActivity._$_findCachedViewById(R.id.tv_nickname)).setText(((EditText) settingActivity._$_findCachedViewById(R.id.et_name)).getText().toString());
            }
        }
    }
}
