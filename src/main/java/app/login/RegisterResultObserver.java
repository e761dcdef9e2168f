/*
 * Handles the registration result of RegisterActivity the way a login result is handled: a
 * non-null LoginDataBean gets the typed phone, is cached and saved, and the user is sent to
 * MainActivity. Unlike login there is no play-mode branch.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.login.RegisterActivity;
import cn.torvolin.main.page.main.MainActivity;

import app.store.AppStore;
import app.util.CacheUtils;
import com.video.base.bean.LoginDataBean;

/**
 * Observer for the registration result of RegisterActivity
 * implementation: handle the LoginData,
 * store the registration info
 * redirect to the main activity for normal program flow
 */
public final class RegisterResultObserver implements Observer {

    public final RegisterActivity activity;
    public RegisterResultObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginDataBean bean = (LoginDataBean) obj;
        if (bean != null) {
            // Reads the same view id as the login screen, so the register layout must contain an
            // EditText under et_login_e1.
            bean.setPhone(((EditText) activity._$_findCachedViewById(R.id.et_login_e1)).getText().toString());
            Context mContext = activity.getMContext();
            CacheUtils.putString(mContext, "phone", bean.getPhone());
            AppStore.INSTANCE.saveUserInfo(bean);
            // MainActivity is started before this screen finishes. A null result skips the whole
            // block and leaves the form open.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
