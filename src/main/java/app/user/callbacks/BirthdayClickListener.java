/*
 * Opens a date picker for the birthday once user info has loaded. The chosen date goes to a
 * BirthdaySetListener bound to the same activity.
 */
package app.user.callbacks;

import android.app.DatePickerDialog;
import android.view.View;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;


public final class BirthdayClickListener implements View.OnClickListener {
    public final UserInfoSettingActivity activity;

    public BirthdayClickListener(UserInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue() != null) {
            // The picker starts on 1 January 1990, because DatePickerDialog months are zero-based
            // and 0 is January.
            DatePickerDialog picker = new DatePickerDialog(activity, new BirthdaySetListener(activity), 1990, 0, 1);
            picker.show();
        }

    }
}
