/*
 * Picks "女" as the sex from a choice dialog. It updates the label on screen, writes the same value
 * into the view model's user info, and then closes the dialog.
 */
package app.user.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;

import com.video.base.bean.LoginDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class FemaleSexClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final UserInfoSettingActivity activity;

    public FemaleSexClickListener(UserInfoSettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ((TextView) activity._$_findCachedViewById(R.id.tv_sex)).setText((CharSequence) "女");
        LoginDataBean userInfo = (LoginDataBean) ((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue();
        // User info must be loaded by this point. If it is null, this throws after the label has
        // already changed and before the dialog is dismissed.
        Intrinsics.checkNotNull(userInfo);
        userInfo.setUser_sex("女");
        dialog.dismiss();
    }
}
