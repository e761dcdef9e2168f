/*
 * Click handler for the unlock dialog's yes button. It checks that the dialog has a callback,
 * throwing NullPointerException if not, and then dismisses the dialog.
 */
package app.ui.unlock.dialog;

import android.view.View;

import java.util.Objects;

public class ConfirmClickListener implements View.OnClickListener {
    public final UnlockDialog dialog;

    public ConfirmClickListener(UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UnlockCallback callback = this.dialog.callback;
        Objects.requireNonNull(callback);
        dialog.dismiss();
    }
}
