/*
 * Handles episode taps in the play list dialog in two modes, chosen by the dialog's pending flag
 * that the sort button toggles. In the reversed display list it compares episodes by nid and turns
 * the row into a play list index. Otherwise the row is the index itself. A changed choice closes
 * the dialog, updates currentIndex, tells the listener and redraws the adapter.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlayListDialog;

public final class PlayListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlayListDialog.SelectionAdapter adapter;
    public final PlayListDialog dialog;

    public PlayListItemClickListener(PlayListDialog playListDialog, PlayListDialog.SelectionAdapter selectionAdapter) {
        this.dialog = playListDialog;
        this.adapter = selectionAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (dialog.getPending()) {
            // In reversed order the clicked position maps back to the original index
            if (dialog.getPlayList().get(dialog.getCurrentIndex()).getNid() != dialog.getDisplayList().get(i).getNid()) {
                dialog.dismiss();
                // Example: with 10 episodes, tapping row 2 of the reversed list gives 10 - 2 - 1 =
                // 7.
                int index = dialog.getPlayList().size() - i - 1;
                dialog.setCurrentIndex(index);
                dialog.getListener().onSourceSelected(index);
                this.adapter.notifyDataSetChanged();
            }
        } else if (dialog.getCurrentIndex() != i) {
            dialog.dismiss();
            dialog.setCurrentIndex(i);
            dialog.getListener().onSourceSelected(i);
            this.adapter.notifyDataSetChanged();
        }
    }
}
