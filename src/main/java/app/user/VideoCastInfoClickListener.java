/*
 * Opens VideoCastInfoActivity through the user fragment's openPage, passing false as the second
 * argument, as the message and spread listeners do.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.main.user.VideoCastInfoActivity;

public final class VideoCastInfoClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public VideoCastInfoClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(VideoCastInfoActivity.class, false);
    }
}
