/*
 * Opens CompilationsDownloadActivity when clicked, using the context returned by the
 * DownloadSelectFragment's getMContext. The fragment itself is left open, and no fragment or view
 * model state changes.
 */
package app.player.callbacks;

import android.view.View;

import com.video.base.ui.AbsFragment;
import com.video.video.DownloadSelectFragment;
import com.video.video.download.CompilationsDownloadActivity;

public final class DownloadActivityClickListener implements View.OnClickListener {
    public final DownloadSelectFragment fragment;

    public DownloadActivityClickListener(DownloadSelectFragment downloadSelectFragment) {
        this.fragment = downloadSelectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AbsFragment fragment = this.fragment;
        CompilationsDownloadActivity.launch(fragment.getMContext());
    }
}
