/*
 * Closes its NoticeTipDialog when clicked. The upcast to Dialog shows that NoticeTipDialog is an
 * Android Dialog, so the platform dismiss is used.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final NoticeTipDialog dialog;
    public DialogDismissListener(NoticeTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
