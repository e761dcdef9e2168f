/*
 * Applies the edit-mode flag on the downloaded screen. It sets the adapter's editMode, redraws all
 * rows, and sets the edit bar rlEdit to VISIBLE (0) or GONE (8).
 */
package app.download.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.download.DownloadedFragment;

public final class DownloadedEditModeObserver implements Observer {
    public final DownloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        fragment.adapter.editMode = it.booleanValue();
        // The redraw follows the assignment so that rebinding rows reads the new mode.
        fragment.adapter.notifyDataSetChanged();
        ((LinearLayout) fragment._$_findCachedViewById(R.id.rlEdit)).setVisibility(it.booleanValue() ? 0 : 8);
    }

    public DownloadedEditModeObserver(DownloadedFragment fragment) {
        this.fragment = fragment;
    }
}
