/*
 * Click handler for the unlock dialog's no button. It checks that the dialog has a callback,
 * throwing NullPointerException if not, and then dismisses the dialog.
 */
package app.ui.unlock.dialog;

import android.view.View;

import java.util.Objects;

public class CancelClickListener implements View.OnClickListener {
    public final UnlockDialog dialog;

    public CancelClickListener(UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UnlockCallback callback = this.dialog.callback;
        Objects.requireNonNull(callback);
        dialog.dismiss();
    }
}
