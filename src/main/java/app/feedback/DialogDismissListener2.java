/*
 * Dismisses its constructor-supplied dialog on any click; the clicked view is ignored, as the
 * submit ad dialog's cancel button needs.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();
    }
}
