/*
 * Opens the playback record screen once local video history is available. While
 * AppStore.videoHistory is null, history is loaded at once if storage permission is held.
 * Otherwise a permission request starts and RecordPermissionCallback2 finishes the job.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import app.media.PermissionChecker;
import app.store.AppStore;
import cn.torvolin.main.page.main.home.HomeChildFragment;
import cn.torvolin.main.page.record.RecordActivity;


public final class RecordClickListener2 implements View.OnClickListener {
    public final HomeChildFragment childFragment;
    
    @Override
    public final void onClick(View view) {
        HomeChildFragment fragment = this.childFragment;
        int defaultPage = HomeChildFragment.defaultPage;
        AppStore store = AppStore.INSTANCE;
        // history not loaded yet: reading it needs the storage permission
        if (AppStore.videoHistory == null) {
            if (PermissionChecker.hasStoragePermission()) {
                store.loadVideoHistory();
                fragment.startActivity(new Intent(fragment.getMContext(), RecordActivity.class));
                // Returning here stops the permission request below from also running after the
                // screen has opened.
                return;
            }
            fragment.initPermission(new RecordPermissionCallback2(fragment));
        } else {
            // History that is already loaded is not loaded again; the screen opens straight away.
            fragment.startActivity(new Intent(fragment.getMContext(), RecordActivity.class));
        }
    }

    public RecordClickListener2(HomeChildFragment homeChildFragment) {
        this.childFragment = homeChildFragment;
    }
}
