package app.login;

import android.app.Activity;
import android.view.View;

import cn.torvolin.main.page.login.AgreementActivity;

/**
 * click listener for closing the agreement activity
 * implementation: just finish the activity
 */
public final class AgreementCloseListener implements View.OnClickListener {

    public final AgreementActivity activity;
    public AgreementCloseListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        activity.finish();
    }
}
