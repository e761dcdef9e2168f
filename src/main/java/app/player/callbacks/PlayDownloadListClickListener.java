/*
 * Launches CompilationsDownloadActivity from the play download list dialog's own context and then
 * dismisses the dialog. The list closes only after the download page has been started.
 */
package app.player.callbacks;

import android.content.Context;
import android.view.View;

import com.video.video.PlayDownloadListDialog;
import com.video.video.download.CompilationsDownloadActivity;

public final class PlayDownloadListClickListener implements View.OnClickListener {
    public final PlayDownloadListDialog dialog;

    public PlayDownloadListClickListener(PlayDownloadListDialog playDownloadListDialog) {
        this.dialog = playDownloadListDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = dialog.getContext();
        CompilationsDownloadActivity.launch(context);
        dialog.dismiss();
    }
}
