/*
 * Closes the AlertDialog it was built with when the view it is set on is tapped. It holds no other
 * state.
 */
package app.user.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;


public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
