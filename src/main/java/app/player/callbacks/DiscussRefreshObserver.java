/*
 * Observer that refreshes comments through the fragment's PlayerViewModel on every emission. The
 * emitted object is never read, so any value works as a trigger.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.video.video.PlayerViewModel;
import com.video.video.VideoDiscussFragment;

public final class DiscussRefreshObserver implements Observer {
    public final VideoDiscussFragment fragment;

    public DiscussRefreshObserver(VideoDiscussFragment videoDiscussFragment) {
        this.fragment = videoDiscussFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ((PlayerViewModel) fragment.getViewModel()).refreshComments();
    }
}
