/*
 * Handles the sort button of the episode list dialog. It flips the dialog's pending flag and then
 * loads the adapter with the display list when the flag is set, or with the play list when it is
 * not. It also sets the matching icon on tv_px. PlayListItemClickListener reads the same flag to
 * map tapped rows back to play list indexes.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.video.video.PlayListDialog;
import com.video.video.R;

public final class PlayListSortClickListener implements View.OnClickListener {
    public final PlayListDialog dialog;

    public PlayListSortClickListener(PlayListDialog playListDialog) {
        this.dialog = playListDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Toggles the sort order and shows the matching list and icon
        dialog.setPending(!dialog.getPending());
        if (dialog.getPending()) {
            dialog.getAdapter().setNewData(dialog.getDisplayList());
            ((ImageView) dialog.findViewById(R.id.tv_px)).setImageResource(R.mipmap.ic_jjpx_zx);
        } else {
            dialog.getAdapter().setNewData(dialog.getPlayList());
            ((ImageView) dialog.findViewById(R.id.tv_px)).setImageResource(R.mipmap.ic_jjpx_dx);
        }
    }
}
