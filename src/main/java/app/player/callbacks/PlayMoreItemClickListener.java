/*
 * Click handler for the speed list in a PlayMoreDialog. It stores the tapped index in the dialog
 * and reports the matching speed index to the dialog's listener.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlayMoreDialog;

public final class PlayMoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlayMoreDialog dialog;

    public PlayMoreItemClickListener(PlayMoreDialog playMoreDialog) {
        this.dialog = playMoreDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Example: with 5 speeds, tapping position 0 stores 0 and reports 5 - 0 - 1 = 4. Tapping
        // the stored index again does nothing.
        if (dialog.getSpeedIndex() != position) {
            dialog.dismiss();
            dialog.setSpeedIndex(position);
            // The list is shown in reverse order.
            dialog.listener.onItemSelected(dialog.getSpeeds().size() - dialog.getSpeedIndex() - 1);
        }
    }
}
