package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.login.ResetActivity;

/**
 * Click listener to go to reset password screen from login
 * implementation: start the ResetActivity
 */
public final class LoginToResetListener implements View.OnClickListener {

    public final LoginActivity activity;
    public LoginToResetListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Context context = this.activity;
        context.startActivity(new Intent(context, ResetActivity.class));
    }
}
