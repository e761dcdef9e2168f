package app.setting.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.ExemptionActivity;
import cn.torvolin.main.page.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens ExemptionActivity with only a url extra and no "stringTitle", unlike the agreement and
 * disclaimer rows.
 */
public final class ExemptionUrlClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ExemptionUrlClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intent intent = new Intent(settingActivity, ExemptionActivity.class);
        intent.putExtra("url", "https://www.baidu.com");
        settingActivity.startActivity(intent);
    }
}
