/*
 * Opens FollowUpActivity through the user fragment's openPage, passing true as the second
 * argument, the same way the collect, feedback and task listeners do.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpActivity;

public final class FollowUpClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public FollowUpClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(FollowUpActivity.class, true);
    }
}
