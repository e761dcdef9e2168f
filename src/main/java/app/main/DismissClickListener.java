/*
 * Closes the notice dialog it was built with when the attached view is tapped.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.NoticeDialog;

import com.lxj.xpopup.core.BasePopupView;

public final class DismissClickListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    @Override
    public final void onClick(View view) {
        BasePopupView basePopupView = this.dialog;
        int i = NoticeDialog.defaultInt;
        // dismiss comes from the popup base class, since NoticeDialog is assigned to BasePopupView
        // above.
        basePopupView.dismiss();
    }

    public DismissClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }
}
