/*
 * Click handler that sets the player view model's share LiveData to true through setValue on the
 * click thread. PlayListDismissClickListener sets the same value back to false.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class ShowClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public ShowClickListener(NewVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = NewVideoDetailFragment.defaultIndex;
        ((PlayerViewModel) fragment.getViewModel()).getShareLive().setValue(true);
    }
}
