/*
 * Opens the play record screen from the ranking screen, loading history first when AppStore holds
 * none. With history present it starts RecordActivity directly. With none and storage permission
 * held, it loads the history and then starts the screen. Otherwise it asks the activity to request
 * permission and leaves the rest to RankingPermissionCallback.
 */
package app.ranking;

import android.content.Intent;
import android.view.View;

import app.store.AppStore;
import app.media.PermissionChecker;

import cn.torvolin.main.page.ranking.RankingActivity;
import cn.torvolin.main.page.record.RecordActivity;


public final class RankingRecordClickListener implements View.OnClickListener {
    public final RankingActivity activity;

    public RankingRecordClickListener(RankingActivity rankingActivity) {
        this.activity = rankingActivity;
    }

    @Override
    public final void onClick(View view) {
        RankingActivity rankingActivity = this.activity;
        AppStore appStore = AppStore.INSTANCE;
        // A non-null history is reused as it is; later clicks don't reload it.
        if (AppStore.videoHistory == null) {
            if (PermissionChecker.hasStoragePermission()) {
                appStore.loadVideoHistory();
                rankingActivity.startActivity(new Intent(rankingActivity.getMContext(), RecordActivity.class));
                return;
            }
            // Nothing is started here; the callback opens the screen only if permission is
            // granted.
            rankingActivity.initPermission(new RankingPermissionCallback(rankingActivity));
            return;
        }
        rankingActivity.startActivity(new Intent(rankingActivity.getMContext(), RecordActivity.class));
    }
}
