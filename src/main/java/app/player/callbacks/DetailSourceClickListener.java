/*
 * Click handler that opens the portrait play-source dialog for the detail fragment. The dialog
 * gets the currently selected source index, the fragment's list of play sources and a
 * SourceChangeListener built around the same fragment.
 */
package app.player.callbacks;

import android.content.Context;
import android.view.View;

import com.video.base.bean.VodBean;
import com.video.video.NewVideoDetailFragment;
import com.video.video.PlaySourceDialogPortrait;
import com.video.video.PlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailSourceClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailSourceClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Context mContext = fragment.getMContext();
        Object value = ((PlayerViewModel) fragment.getViewModel()).getPlayFromIndexLive().getValue();
        // The live index must already be set; a null value throws here instead of opening the
        // dialog with no selection.
        Intrinsics.checkNotNull(value);
        // The value is cast to Number because the LiveData value arrives as an untyped Object.
        int intValue = ((Number) value).intValue();
        List<VodBean.PlayFromBean> list = ((PlayerViewModel) fragment.getViewModel()).getPlayFromList();
        SourceChangeListener sourceListener = new SourceChangeListener(fragment);
        new PlaySourceDialogPortrait(mContext, intValue, list, sourceListener).show();
    }
}
