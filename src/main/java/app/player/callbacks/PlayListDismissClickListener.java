/*
 * Click handler that sets the player view model's share LiveData to false. ShowClickListener sets
 * the same LiveData to true, so observers of getShareLive() see the two states.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayListFragment;
import com.video.video.PlayerViewModel;

public final class PlayListDismissClickListener implements View.OnClickListener {
    public final PlayListFragment fragment;

    public PlayListDismissClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = PlayListFragment.defaultIndex;
        ((PlayerViewModel) fragment.getMViewModel()).getShareLive().setValue(false);
    }
}
