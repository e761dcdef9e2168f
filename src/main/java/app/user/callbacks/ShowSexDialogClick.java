package app.user.callbacks;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import android.app.AlertDialog; // the framework dialog: appcompat 1.5.0's extends androidx.activity.ComponentDialog, which activity 1.3.1 lacks

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;

public final class ShowSexDialogClick implements View.OnClickListener {
    public final UserInfoSettingActivity activity;

    @Override
    public final void onClick(View v) {
        // The dialog opens only once user info has loaded, since the choice handlers write the sex
        // into that value.
        if (((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue() != null) {
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.DefaultDialogStyle).create();
            // The window is pinned to the bottom at full width with no decor padding. Each step
            // checks for null because getWindow may return none.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setPadding(0, 0, 0, 0);
                }
            }
            WindowManager.LayoutParams lp;
            if (window != null) {
                lp = window.getAttributes();
            } else {
                lp = null;
            }
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (window != null) {
                window.setAttributes(lp);
            }
            // Each handler gets this dialog so it can dismiss it after acting.
            View view = View.inflate(activity.getMContext(), R.layout.dialog_sex, null);
            //男
            view.findViewById(R.id.tv_sel_man).setOnClickListener(new SexManClick(activity, dialog));
            //女
            view.findViewById(R.id.tv_sel_woman).setOnClickListener(new FemaleSexClickListener(activity, dialog));
            //取消
            view.findViewById(R.id.tv_quit).setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.setView(view);
            dialog.show();
        }
    }

    public ShowSexDialogClick(UserInfoSettingActivity activity) {
        this.activity = activity;
    }
}
