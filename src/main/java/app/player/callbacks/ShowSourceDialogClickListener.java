/*
 * Opens the portrait source picker from the download selection fragment. It reads the current
 * source index from the view model's play-from LiveData and copies the source list into a new
 * ArrayList. It also wires a DownloadSelectListener for the fragment so that a pick flows back to
 * it.
 */
package app.player.callbacks;

import android.content.Context;
import android.view.View;

import com.video.base.bean.VodBean;
import com.video.video.DownloadSelectFragment;
import com.video.video.PlaySourceDialogPortrait;
import com.video.video.PlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowSourceDialogClickListener implements View.OnClickListener {
    public final DownloadSelectFragment fragment;

    public ShowSourceDialogClickListener(DownloadSelectFragment downloadSelectFragment) {
        this.fragment = downloadSelectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context mContext = fragment.getMContext();
        Object value = ((PlayerViewModel) fragment.getMViewModel()).getPlayFromIndexLive().getValue();
        // checkNotNull throws if no index has been posted yet, so the picker cannot open before
        // the view model has set one.
        Intrinsics.checkNotNull(value);
        int intValue = ((Number) value).intValue();
        List<VodBean.PlayFromBean> playSources = ((PlayerViewModel) fragment.getMViewModel()).getPlayFromList();
        SourceSelectListener listener = new DownloadSelectListener(fragment);
        new PlaySourceDialogPortrait(mContext, intValue, new java.util.ArrayList<>(playSources), listener).show();
    }
}
