/*
 * Click handler that finishes the given ShortVideoActivity, so tapping the bound view closes the
 * short-video screen.
 */
package app.ellatia.listener;

import android.view.View;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;


public final class BackClickListener implements View.OnClickListener {
    public final ShortVideoActivity activity;


    public BackClickListener(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
