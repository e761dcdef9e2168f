package app.download.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.download.DownloadedFragment;

public final class DownloadedEditModeObserver implements Observer {
    public final DownloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        final DownloadedFragment this$0 = this.fragment;
        Boolean it = (Boolean) obj;
        // Set before notifyDataSetChanged so rows rebind in the new mode. A null Boolean throws on
        // unboxing.
        this$0.adapter.editMode = it.booleanValue();
        // rlEdit is then VISIBLE (0) only in edit mode, otherwise GONE (8).
        this$0.adapter.notifyDataSetChanged();
        ((LinearLayout) this$0._$_findCachedViewById(R.id.rlEdit)).setVisibility(it.booleanValue() ? 0 : 8);
    }

    public DownloadedEditModeObserver(DownloadedFragment fragment) {
        this.fragment = fragment;
    }
}
