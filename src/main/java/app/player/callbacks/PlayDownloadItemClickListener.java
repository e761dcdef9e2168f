/*
 * Forwards a row tap in the play download list dialog to the click listener stored on the matching
 * cache item.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlayDownloadListDialog;

public final class PlayDownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlayDownloadListDialog dialog;

    public PlayDownloadItemClickListener(PlayDownloadListDialog playDownloadListDialog) {
        this.dialog = playDownloadListDialog;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes getCacheItems directly, so the adapter rows must follow that list's
        // order; items without a listener ignore the tap.
        if (dialog.getCacheItems().get(i).listener != null) {
            dialog.getCacheItems().get(i).listener.onClick(view);
        }
    }
}
