/*
 * Opens the user's records from a HomeTypeActivity category page. Two typeIds lead to
 * MyBookListActivity, and any other opens RecordActivity after the video history is loaded.
 * Loading needs storage permission, so a missing grant is requested first, and
 * RecordPermissionCallback completes the same steps once the answer arrives.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import cn.torvolin.main.page.main.HomeTypeActivity;
import cn.torvolin.main.page.main.found.book.MyBookListActivity;
import cn.torvolin.main.page.record.RecordActivity;

import app.store.AppStore;
import app.media.PermissionChecker;

public final class HomeRecordClickListener implements View.OnClickListener {

    public final HomeTypeActivity activity;

    public HomeRecordClickListener(HomeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // types "22" and "23" open the book list, all others the play records
        if (Objects.equals(activity.typeId, "22")) {
            MyBookListActivity.Companion companion = MyBookListActivity.Companion;
            Context mContext = activity.getMContext();
            // The flag passed is whether typeName equals a fixed text; both book branches compute
            // it the same way.
            companion.start(mContext, "\u5c0f\u8bf4".equals(activity.typeName));
        } else if (Objects.equals(activity.typeId, "23")) {
            MyBookListActivity.Companion companion = MyBookListActivity.Companion;
            Context mContext = activity.getMContext();
            companion.start(mContext, "\u5c0f\u8bf4".equals(activity.typeName));
        } else {
            // A null typeId also lands here, because Objects.equals does not throw on null.
            AppStore appManager = AppStore.INSTANCE;
            // History is loaded only while the static videoHistory is still null. Once it is set,
            // later clicks open RecordActivity directly, with no permission check.
            if (AppStore.videoHistory == null) {
                if (PermissionChecker.hasStoragePermission()) {
                    appManager.loadVideoHistory();
                    activity.startActivity(new Intent(activity.getMContext(), RecordActivity.class));
                } else {
                    activity.initPermission(new RecordPermissionCallback(activity));
                }
            } else {
                activity.startActivity(new Intent(activity.getMContext(), RecordActivity.class));
            }
        }
    }
}
