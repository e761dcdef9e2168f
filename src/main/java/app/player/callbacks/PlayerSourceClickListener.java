/*
 * Click handler in the player activity that opens the portrait source dialog. The dialog gets the
 * current index from sourceLive, the play-from list and a ProgressCallback built around the same
 * activity.
 */
package app.player.callbacks;

import android.view.View;

import com.video.base.bean.VodBean;
import com.video.video.BamaPlayerActivity;
import com.video.video.PlaySourceDialogPortrait;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerSourceClickListener implements View.OnClickListener {

    public final BamaPlayerActivity activity;

    public PlayerSourceClickListener(BamaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BamaPlayerActivity bamaPlayerActivity = activity;
        Object value = activity.getMViewModel().getSourceLive().getValue();
        // A null sourceLive value throws here, so a source must be selected before this button is
        // usable.
        Intrinsics.checkNotNull(value);
        int intValue = ((Number) value).intValue();
        List<VodBean.PlayFromBean> list = activity.getMViewModel().getPlayFromList();
        ProgressCallback progressCallback = new ProgressCallback(activity);

        new PlaySourceDialogPortrait(bamaPlayerActivity, intValue, list, progressCallback).show();
    }
}
