package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlayListDialog;

/**
 * Selects an episode from either list order. Clicking the current episode does nothing, and the
 * dialog closes before onSelected runs.
 */
public final class PlayListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlayListDialog.SelectionAdapter adapter;
    public final PlayListDialog dialog;

    public PlayListItemClickListener(PlayListDialog playListDialog, PlayListDialog.SelectionAdapter selectionAdapter) {
        this.dialog = playListDialog;
        this.adapter = selectionAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlayListDialog dialog = this.dialog;
        if (dialog.isReversed) {
            // In reversed order the clicked position maps back to the original index
            if (dialog.episodes.get(dialog.selectedIndex).getNid() != dialog.reversedEpisodes.get(i).getNid()) {
                dialog.dismiss();
                // With 10 episodes, reversed position 0 gives index 9 and position 9 gives index
                // 0.
                int index = dialog.selectedIndex = dialog.episodes.size() - i - 1;
                dialog.listener.onSelected(index);
                this.adapter.notifyDataSetChanged();
            }
        } else if (dialog.selectedIndex != i) {
            dialog.dismiss();
            dialog.selectedIndex = i;
            dialog.listener.onSelected(i);
            this.adapter.notifyDataSetChanged();
        }
    }
}
