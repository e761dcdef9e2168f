/*
 * Closes the live player screen when the back view is tapped, by walking from the overlay's
 * context up to its hosting Activity and finishing it.
 */
package app.live.ui;

import android.app.Activity;
import android.view.View;

import app.util.CacheUtils;

public final class LiveCloseClickListener implements View.OnClickListener {
    public final LiveControlView view;

    public LiveCloseClickListener(LiveControlView liveControlView) {
        this.view = liveControlView;
    }

    @Override
    public final void onClick(View view) {
        Activity findActivity = CacheUtils.scanForActivity(this.view.getContext());
        findActivity.finish();
    }
}
