/*
 * Click handler on a ConfirmDownloadDialog that starts a reward video through AdManager, using the
 * dialog's host and a ConfirmEnterLambda for the dialog, and then dismisses the dialog.
 */
package app.player.callbacks;

import android.view.View;

import app.ads.AdManager;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final ConfirmDownloadDialog dialog;

    public ShareDialogClickListener(ConfirmDownloadDialog confirmDownloadDialog) {
        this.dialog = confirmDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        AdManager.INSTANCE.showRewardVideo(dialog.getHost(), "YOUR_AD_PLACEMENT_ID", new ConfirmEnterLambda(dialog));
        dialog.dismiss();
    }
}
