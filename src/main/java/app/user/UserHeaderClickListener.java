/*
 * Handles a tap on the user header: a logged-in user goes to their own home page, and anyone else
 * is sent to login through AppStore.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;

import com.video.base.bean.LoginDataBean;

import app.store.AppStore;

public final class UserHeaderClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public UserHeaderClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppStore.INSTANCE.isLoggedIn()) {
            LoginDataBean loginData = AppStore.INSTANCE.getUserInfo();
            // If the user is logged in but AppStore has no user info, the click does nothing.
            if (loginData != null) {
                UserHomeActivity.Companion.start(fragment.getMContext(), loginData.getUser_id());
            }
        } else {
            // The false argument is passed to openLogin exactly as given here.
            AppStore.INSTANCE.openLogin(false);
        }
    }
}
