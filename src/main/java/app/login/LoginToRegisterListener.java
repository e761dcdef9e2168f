/*
 * Opens RegisterActivity when its view is clicked, using the held LoginActivity as the context of
 * the explicit intent.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.login.RegisterActivity;

/**
 * click listener for LoginActivity to go to the registration activity
 */
public final class LoginToRegisterListener implements View.OnClickListener {

    public final LoginActivity activity;
    public LoginToRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The login screen is not finished, so going back from registration returns to it.
        Context context = this.activity;
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
