/*
 * LiveData observer that reloads replies through the discussion detail fragment's view model on
 * every change, ignoring the emitted value.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.video.video.VideoDiscussDetailFragment;
import com.video.video.VideoDiscussDetailViewModel;

public final class DiscussPlayObserver implements Observer {
    public final VideoDiscussDetailFragment fragment;

    public DiscussPlayObserver(VideoDiscussDetailFragment videoDiscussDetailFragment) {
        this.fragment = videoDiscussDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ((VideoDiscussDetailViewModel) fragment.getViewModel()).loadReplies();
    }
}
