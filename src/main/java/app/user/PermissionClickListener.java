/*
 * On click, starts the user fragment's permission request and passes a DownloadPermissionCallback
 * built on the same fragment to receive the outcome.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;

public final class PermissionClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public PermissionClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.initPermission(new DownloadPermissionCallback(fragment));
    }
}
