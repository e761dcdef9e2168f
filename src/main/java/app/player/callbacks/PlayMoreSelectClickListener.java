/*
 * Click handler for the scale list in a PlayMoreDialog. Unlike the speed list, it reports the
 * tapped position unchanged, with no reversal.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlayMoreDialog;

public final class PlayMoreSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlayMoreDialog dialog;

    public PlayMoreSelectClickListener(PlayMoreDialog playMoreDialog) {
        this.dialog = playMoreDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tapping the current scale leaves the dialog open, stores nothing and sends nothing to
        // the listener.
        if (dialog.getScaleIndex() != position) {
            dialog.dismiss();
            dialog.setScaleIndex(position);
            dialog.listener.onOptionSelected(position);
        }
    }
}
