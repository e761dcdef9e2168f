/*
 * Click handler that dismisses the android.app.Dialog given to its constructor each time the view
 * it is attached to is clicked.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import com.video.video.NewVideoDetailFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = NewVideoDetailFragment.defaultIndex;
        dialog.dismiss();
    }
}
