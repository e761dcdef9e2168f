/*
 * Handles a tap on an episode in the season popup. It dismisses the popup, derives currentIndex
 * from the episode's nid and sets its selection flag. It then scrolls pagerLayoutManager there
 * when the episode's isJs flag is set, or asks the activity to show the unlock dialog otherwise.
 */
package app.ellatia.listener;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVodeoSeasonListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonSelectListener implements SeasonItemCallback{
    public final ShortVideoActivity activity;

    public SeasonSelectListener(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int videoindex) {
        PopupWindow popupWindow = activity.popupWindow;
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.dismiss();
        ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter = activity.seasonListAdapter;
        Intrinsics.checkNotNull(shortVodeoSeasonListAdapter);
        // The nid is treated as 1-based, so nid 1 maps to index 0; a nid outside 1 to the episode
        // count makes the next get throw.
        activity.currentIndex = shortVodeoSeasonListAdapter.videos.get(videoindex).getNid() - 1;
        activity.episodes.get(activity.currentIndex).setXz(true);
        ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter2 = activity.seasonListAdapter;
        Intrinsics.checkNotNull(shortVodeoSeasonListAdapter2);
        if (shortVodeoSeasonListAdapter2.videos.get(videoindex).isJs()) {
            LinearLayoutManager linearLayoutManager = activity.pagerLayoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            linearLayoutManager.scrollToPosition(activity.currentIndex);
        } else {
            activity.showUnlockDialog(activity.currentIndex);
        }
    }
}
