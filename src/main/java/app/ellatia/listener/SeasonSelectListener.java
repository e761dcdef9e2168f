package app.ellatia.listener;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVodeoSeasonListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on an episode in the popup list.
 */
public final class SeasonSelectListener implements SeasonItemCallback{
    public final ShortVideoActivity activity;

    public SeasonSelectListener(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int videoindex) {
        ShortVideoActivity this$0 = this.activity;
        PopupWindow popupWindow = this$0.popupWindow;
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.dismiss();
        ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter = this$0.seasonListAdapter;
        Intrinsics.checkNotNull(shortVodeoSeasonListAdapter);
        // nid is taken as 1-based, so nid 5 gives currentIndex 4. videoindex counts within the
        // shown page, not within episodes, which is why nid is used.
        this$0.currentIndex = shortVodeoSeasonListAdapter.videos.get(videoindex).getNid() - 1;
        this$0.episodes.get(this$0.currentIndex).setXz(true);
        ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter2 = this$0.seasonListAdapter;
        Intrinsics.checkNotNull(shortVodeoSeasonListAdapter2);
        // Episodes with isJs scroll the pager to them. Any other episode opens the unlock dialog
        // instead.
        if (shortVodeoSeasonListAdapter2.videos.get(videoindex).isJs()) {
            LinearLayoutManager linearLayoutManager = this$0.pagerLayoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            linearLayoutManager.scrollToPosition(this$0.currentIndex);
        } else {
            this$0.showUnlockDialog(this$0.currentIndex);
        }
    }
}
