/*
 * Opens the exemption page titled as the user convention from the settings screen.
 */
package app.setting.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.ExemptionActivity;
import cn.torvolin.main.page.setting.SettingActivity;


public final class UserAgreementClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public UserAgreementClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        // The extras match the other exemption rows: stringTitle carries this row's title and url
        // the shared address, both as plain strings.
        Intent intent = new Intent(settingActivity, ExemptionActivity.class);
        intent.putExtra("stringTitle", "用户公约");
        intent.putExtra("url", "https://www.baidu.com");
        settingActivity.startActivity(intent);
    }
}
