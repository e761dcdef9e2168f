/*
 * A click handler for the confirm dialog's cancel button. It tells the dialog's action listener,
 * if one is set, that tv_cancel was clicked, passing no extra data. It then dismisses the dialog.
 */
package app.refresh;

import android.view.View;

import com.video.base.R;
import com.video.base.ui.AbsDialogFragment;
import com.video.base.ui.ComfirmDialogFragment;

// Click listeners for ComfirmDialogFragment
public final class CancelClickListener implements View.OnClickListener {
    public final ComfirmDialogFragment dialog;

    public CancelClickListener(ComfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AbsDialogFragment.OnActionListener listener = this.dialog.getListener();
        if (listener != null) {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onAction(R.id.tv_cancel, null, null);
        }
        // Dismissal happens whether or not a listener is set.
        this.dialog.dismiss();
    }
}
