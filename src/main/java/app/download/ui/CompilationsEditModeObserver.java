package app.download.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.download.CompilationsloadedFragment;

public final class CompilationsEditModeObserver implements Observer {
    public final CompilationsloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        final CompilationsloadedFragment this$0 = this.fragment;
        Boolean it = (Boolean) obj;
        // Set before notifyDataSetChanged so rebound rows see the new mode. A null Boolean throws
        // on unboxing.
        this$0.adapter.editMode = it.booleanValue();
        // After the rebind, rlEdit is VISIBLE (0) only in edit mode, otherwise GONE (8).
        this$0.adapter.notifyDataSetChanged();
        ((LinearLayout) this$0._$_findCachedViewById(R.id.rlEdit)).setVisibility(it.booleanValue() ? 0 : 8);
    }

    public CompilationsEditModeObserver(CompilationsloadedFragment fragment) {
        this.fragment = fragment;
    }
}
