package app.main;

import android.content.Intent;
import android.net.Uri;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Confirm of the "download failed" prompt: opens the update link in the browser.
 */
public final class DialogHolder implements OnConfirmListener {

    public final AppUpdateDialog dialog;
    public DialogHolder(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.getUpdateData().getUrl())));
    }
}
