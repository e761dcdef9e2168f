/*
 * Cancel button of QuitDialog: it dismisses the platform Dialog held in the popup's dialog field,
 * and the app keeps running.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import cn.torvolin.main.page.main.QuitDialog;

import com.lxj.xpopup.core.BasePopupView;

public final class QuitCancelListener implements View.OnClickListener {

    public final QuitDialog dialog;
    public QuitCancelListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BasePopupView dialog = this.dialog;
        Dialog x = dialog.dialog;
        x.dismiss();
    }
}
