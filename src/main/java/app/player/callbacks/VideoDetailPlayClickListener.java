/*
 * Posts true to the like LiveData of the detail fragment's PlayerViewModel, reached through
 * getViewModel. Observers of getLikeLive react to it, and the listener does nothing else.
 */
package app.player.callbacks;

import android.view.View;

import com.video.base.ui.BaseRefreshFragment;
import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class VideoDetailPlayClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public VideoDetailPlayClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseRefreshFragment fragment = this.fragment;
        ((PlayerViewModel) fragment.getViewModel()).getLikeLive().setValue(Boolean.TRUE);
    }
}
