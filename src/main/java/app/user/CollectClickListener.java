/*
 * Opens CollectActivity through the user fragment's openPage, passing true as the second argument,
 * the same way the feedback, follow-up, settings and task listeners do.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.collect.CollectActivity;
import cn.torvolin.main.page.main.user.UserFragment;

public final class CollectClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public CollectClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(CollectActivity.class, true);
    }
}
