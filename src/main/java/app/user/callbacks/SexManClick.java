package app.user.callbacks;

import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog; // the framework dialog: appcompat 1.5.0's extends androidx.activity.ComponentDialog, which activity 1.3.1 lacks

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;

import com.video.base.bean.LoginDataBean;

public final class SexManClick implements View.OnClickListener {
    public final UserInfoSettingActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        ((TextView) activity._$_findCachedViewById(R.id.tv_sex)).setText("男");
        // This needs userInfo to hold a value, which ShowSexDialogClick checks before opening. The
        // label and the bean both change before the dialog closes.
        LoginDataBean userInfo = (LoginDataBean) ((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue();
        userInfo.setUser_sex("男");
        dialog.dismiss();
    }

    public SexManClick(UserInfoSettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
