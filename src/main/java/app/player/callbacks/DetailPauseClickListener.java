/*
 * Click handler bound to a detail fragment that calls addLog on its PlayerViewModel once per
 * click, whichever view was pressed.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class DetailPauseClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailPauseClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ((PlayerViewModel) fragment.getViewModel()).addLog();
    }
}
