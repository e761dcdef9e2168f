/*
 * Click handler that dismisses the activity's popupWindow. It throws if that field is still null
 * when the click arrives, so the popup must exist before this handler can fire.
 */
package app.ellatia.listener;

import android.view.View;
import android.widget.PopupWindow;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    public final ShortVideoActivity activity;

    public PopupDismissListener(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PopupWindow popupWindow = activity.popupWindow;
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.dismiss();
    }
}
