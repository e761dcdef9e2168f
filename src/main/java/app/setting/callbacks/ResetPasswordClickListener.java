/*
 * Opens the reset password screen from settings.
 */
package app.setting.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.login.ResetActivity;
import cn.torvolin.main.page.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ResetPasswordClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        Context mContext = settingActivity.getMContext();
        // The context must be non-null, or checkNotNull throws.
        Intrinsics.checkNotNull(mContext);
        Intrinsics.checkNotNullParameter(mContext, "context");
        // The screen is started from the activity's context rather than from the activity object,
        // with an explicit intent naming ResetActivity.
        mContext.startActivity(new Intent(mContext, ResetActivity.class));
    }
}
