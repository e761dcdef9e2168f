/*
 * Click handler that flips the fragment's reversed flag, swaps the episode adapter between
 * reversedList and the view model's mPlayList, and updates the iv_watch icon to match.
 * EpisodeClickListener reads the same flag to map tapped positions.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.video.video.PlayListFragment;
import com.video.video.PlayerViewModel;
import com.video.video.R;

public final class ToggleWatchClickListener implements View.OnClickListener {

    public final PlayListFragment fragment;

    public ToggleWatchClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = PlayListFragment.defaultIndex;
        // Flip between the reversed and the original episode order
        boolean reversed = !fragment.reversed;
        fragment.reversed = reversed;
        // The adapter data changes together with the flag, so taps are mapped against the list on
        // screen.
        if (reversed) {
            fragment.getAdapter().setNewData(fragment.reversedList);
            ((ImageView) fragment._$_findCachedViewById(R.id.iv_watch)).setImageResource(R.mipmap.ic_jjpx_zx2);
        } else {
            fragment.getAdapter().setNewData(((PlayerViewModel) fragment.getMViewModel()).mPlayList);
            ((ImageView) fragment._$_findCachedViewById(R.id.iv_watch)).setImageResource(R.mipmap.ic_jjpx_dx2);
        }
    }
}
