/*
 * Opens FeedbackActivity through the user fragment's openPage, passing true as the second
 * argument, the same way the collect and task listeners do.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.feedback.FeedbackActivity;
import cn.torvolin.main.page.main.user.UserFragment;

public final class FeedbackClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public FeedbackClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(FeedbackActivity.class, true);
    }
}
