/*
 * Applies the edit-mode flag on the downloading screen. The adapter here uses isEditMode; it is
 * set, all rows are redrawn, and rlEdit is shown (0) or removed from layout (8).
 */
package app.download.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.download.DownloadingFragment;

public final class DownloadingEditModeObserverAlt implements Observer {
    public final DownloadingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        fragment.adapter.isEditMode = it.booleanValue();
        // The redraw comes after the assignment so that rows bind with the current mode.
        fragment.adapter.notifyDataSetChanged();
        ((LinearLayout) fragment._$_findCachedViewById(R.id.rlEdit)).setVisibility(it.booleanValue() ? 0 : 8);
    }

    public DownloadingEditModeObserverAlt(DownloadingFragment fragment) {
        this.fragment = fragment;
    }
}
