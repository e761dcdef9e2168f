/*
 * Click handler that calls changeFavStatus on the detail fragment's PlayerViewModel. It keeps no
 * state of its own, so every click makes the call again.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class DetailPlayClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailPlayClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ((PlayerViewModel) fragment.getViewModel()).changeFavStatus();
    }
}
