/*
 * Opens the play-record page, first making sure the video history is in AppStore.
 */
package app.user;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.record.RecordActivity;

import app.media.PermissionChecker;
import app.store.AppStore;

public final class RecordClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public RecordClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // There are three paths. If the history is already loaded, the page opens at once. If it
        // is not loaded and storage permission is held, the history is loaded and the page opens.
        // Otherwise a permission request is made, and PermissionResultCallback finishes the job.
        if (AppStore.videoHistory == null) {
            // History not loaded yet: it needs storage access first
            if (PermissionChecker.Companion.hasStoragePermission()) {
                AppStore.INSTANCE.loadVideoHistory();
                fragment.startActivity(new Intent(fragment.getMContext(), RecordActivity.class));
            } else {
                // Nothing opens here; the page only opens if the callback later reports that
                // permission was granted.
                fragment.initPermission(new PermissionResultCallback(fragment));
            }
        } else {
            fragment.startActivity(new Intent(fragment.getMContext(), RecordActivity.class));
        }
    }
}
