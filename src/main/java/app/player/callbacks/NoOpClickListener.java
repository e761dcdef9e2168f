/*
 * Shared singleton click handler, reached through instance, whose onClick reads a static field and
 * otherwise does nothing.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int defaultIndex = NewVideoDetailFragment.defaultIndex;
    }
}
