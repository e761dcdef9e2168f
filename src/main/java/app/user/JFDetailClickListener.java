/*
 * Starts JFDetailActivity straight from the fragment's host activity with a plain Intent, without
 * going through openPage as the other user-page listeners do.
 */
package app.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.jf.JFDetailActivity;
import cn.torvolin.main.page.main.user.UserFragment;

public final class JFDetailClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public JFDetailClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context activity = fragment.getActivity();
        // getActivity is null while the fragment is detached, and in that case the click does
        // nothing.
        if (activity != null) {
            activity.startActivity(new Intent(activity, JFDetailActivity.class));
        }
    }
}
