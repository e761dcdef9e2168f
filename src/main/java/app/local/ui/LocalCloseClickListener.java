/*
 * Closes the local player screen when the back view is tapped, by walking from the overlay's
 * context up to its hosting Activity and finishing it.
 */
package app.local.ui;

import android.app.Activity;
import android.view.View;

import app.util.CacheUtils;

public final class LocalCloseClickListener implements View.OnClickListener {
    public final LocalControlView view;

    public LocalCloseClickListener(LocalControlView localControlView) {
        this.view = localControlView;
    }

    @Override
    public final void onClick(View view) {
        Activity findActivity = CacheUtils.scanForActivity(this.view.getContext());
        findActivity.finish();
    }
}
