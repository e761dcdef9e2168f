package app.login;

import android.app.Activity;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.login.ResetActivity;

import com.video.base.bean.SmsBean;

/**
 * Observer for reset password SMS-sending API
 * implementation: finish the activity once a result arrives.
 */
public final class ResetSmsObserver implements Observer {

    public final ResetActivity activity;
    public ResetSmsObserver(ResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        SmsBean bean = (SmsBean) obj;
        if (bean != null) {
            activity.finish();
        }
    }

}
