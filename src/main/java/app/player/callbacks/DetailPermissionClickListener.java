/*
 * Click handler that asks the detail fragment to run its permission flow through initPermission.
 * It passes in a DownloadPermissionListener built around the same fragment.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.NewVideoDetailFragment;

public final class DetailPermissionClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailPermissionClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        NewVideoDetailFragment newVideoDetailFragment = this.fragment;
        newVideoDetailFragment.initPermission(new DownloadPermissionListener(newVideoDetailFragment));
    }
}
