/*
 * Close button of NoticeDialog. The dialog is an XPopup BasePopupView, so dismiss runs the popup's
 * own dismissal.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.NoticeDialog;

import com.lxj.xpopup.core.BasePopupView;

public final class NoticeCloseListener implements View.OnClickListener {

    public final NoticeDialog dialog;
    public NoticeCloseListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
