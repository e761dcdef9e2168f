/*
 * Reacts to the login result published to LoginActivity: a non-null LoginDataBean gets the phone
 * typed into the form, is cached and saved, and then the screen either closes or hands over to
 * MainActivity. A null result changes nothing, so the login screen stays open.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.main.MainActivity;

import app.store.AppStore;
import app.util.CacheUtils;
import com.video.base.bean.LoginDataBean;

/**
 * Observer for the login result of LoginActivity
 * implementation: handle the LoginData,
 * store the login info
 * redirect to the appropriate activity (finish or start MainActivity)
 */
public final class LoginResultObserver implements Observer {

    public final LoginActivity activity;
    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginDataBean bean = (LoginDataBean) obj;
        if (bean != null) {
            // The phone is taken from the input field, not from the reply, and is set before
            // saving so the bean passed to saveUserInfo carries it.
            bean.setPhone(((EditText) activity._$_findCachedViewById(R.id.et_login_e1)).getText().toString());
            Context mContext = activity.getMContext();
            CacheUtils.putString(mContext, "phone", bean.getPhone());
            AppStore.INSTANCE.saveUserInfo(bean);
            // In play mode only this screen closes, returning to the activity below it. Otherwise
            // MainActivity is started first and login is then finished, so login does not stay on
            // the back stack.
            if (activity.isPlayMode()) {
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }
}
