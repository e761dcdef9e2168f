/*
 * Opens TaskActivity through the user fragment's openPage, passing true as the second argument.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.main.user.score.TaskActivity;

public final class TaskClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public TaskClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(TaskActivity.class, true);
    }
}
