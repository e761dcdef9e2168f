/*
 * Posts false to the lock LiveData of the fragment's view model, so every observer of getLockLive
 * gets the unlocked value. The view model must be a PlayerViewModel, or the cast throws.
 */
package app.player.callbacks;

import android.view.View;

import com.video.base.ui.BaseVmFragment;
import com.video.video.DownloadSelectFragment;
import com.video.video.PlayerViewModel;

public final class DownloadSelectClickListener implements View.OnClickListener {
    public final DownloadSelectFragment fragment;

    public DownloadSelectClickListener(DownloadSelectFragment downloadSelectFragment) {
        this.fragment = downloadSelectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseVmFragment fragment = this.fragment;
        ((PlayerViewModel) fragment.getMViewModel()).getLockLive().setValue(Boolean.FALSE);
    }
}
