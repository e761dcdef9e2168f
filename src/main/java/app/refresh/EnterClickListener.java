/*
 * A click handler for the confirm dialog's enter button. It reports tv_enter to the dialog's
 * action listener, if one is set, passing no extra data. It then dismisses the dialog.
 */
package app.refresh;

import android.view.View;

import com.video.base.R;
import com.video.base.ui.AbsDialogFragment;
import com.video.base.ui.ComfirmDialogFragment;

public final class EnterClickListener implements View.OnClickListener {
    public final ComfirmDialogFragment dialog;

    public EnterClickListener(ComfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AbsDialogFragment.OnActionListener listener = this.dialog.getListener();
        if (listener != null) {
            listener.onAction(R.id.tv_enter, null, null);
        }
        // The dialog closes even when no listener is set.
        this.dialog.dismiss();
    }
}
