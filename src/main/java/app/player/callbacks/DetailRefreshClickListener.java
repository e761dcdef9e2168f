/*
 * Click handler that opens the detail fragment's episode dialog through showEpisodeDialog; it
 * holds only the fragment reference it was built with.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;

public final class DetailRefreshClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailRefreshClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showEpisodeDialog();
    }
}
