/*
 * Applies the edit-mode flag on the compilations-loading screen. The adapter's editMode follows
 * the emitted Boolean, every row is redrawn, and rlEdit becomes VISIBLE (0) or GONE (8).
 */
package app.download.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.download.CompilationsloadingFragment;

public final class DownloadingEditModeObserver implements Observer {
    public final CompilationsloadingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        fragment.adapter.editMode = it.booleanValue();
        // The mode is assigned before notifyDataSetChanged so that rows rebinding during the
        // redraw see it.
        fragment.adapter.notifyDataSetChanged();
        ((LinearLayout) fragment._$_findCachedViewById(R.id.rlEdit))
                .setVisibility(it.booleanValue() ? 0 : 8);
    }

    public DownloadingEditModeObserver(CompilationsloadingFragment fragment) {
        this.fragment = fragment;
    }
}
