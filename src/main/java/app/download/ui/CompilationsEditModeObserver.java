/*
 * Applies the edit-mode flag on the compilations-loaded screen. The adapter's editMode follows the
 * emitted Boolean, every row is redrawn, and the edit bar rlEdit is set to VISIBLE (0) or GONE
 * (8).
 */
package app.download.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.download.CompilationsloadedFragment;

public final class CompilationsEditModeObserver implements Observer {
    public final CompilationsloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        fragment.adapter.editMode = it.booleanValue();
        // The flag is set before the redraw so that rows bind with the new mode.
        fragment.adapter.notifyDataSetChanged();
        ((LinearLayout) fragment._$_findCachedViewById(R.id.rlEdit)).setVisibility(it.booleanValue() ? 0 : 8);
    }

    public CompilationsEditModeObserver(CompilationsloadedFragment fragment) {
        this.fragment = fragment;
    }
}
