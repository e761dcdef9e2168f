/*
 * Starts the exemption page for the user agreement row in settings, using the activity as both the
 * context and the launcher.
 */
package app.setting.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.ExemptionActivity;
import cn.torvolin.main.page.setting.SettingActivity;


/**
 * Opens ExemptionActivity with the "用户协议" title and the url extra, as the agreement and
 * disclaimer rows do.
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
        // The intent is explicit, naming ExemptionActivity directly, and carries two string
        // extras. The url is the same as on the disclaimer, privacy policy and user convention
        // rows, so only the title sets this intent apart.
        Intent intent = new Intent(settingActivity, ExemptionActivity.class);
        intent.putExtra("stringTitle", "用户协议");
        intent.putExtra("url", "https://www.baidu.com");
        settingActivity.startActivity(intent);
    }
}
