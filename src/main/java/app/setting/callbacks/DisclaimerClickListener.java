/*
 * Opens the exemption page from settings as the disclaimer, passing a title and a page address as
 * intent extras.
 */
package app.setting.callbacks;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.user.ExemptionActivity;
import cn.torvolin.main.page.setting.SettingActivity;


public final class DisclaimerClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DisclaimerClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        // The extras use the keys stringTitle and url. The other exemption rows use the same keys
        // with different titles.
        Intent intent = new Intent(settingActivity, ExemptionActivity.class);
        intent.putExtra("stringTitle", "免责声明");
        intent.putExtra("url", "https://www.baidu.com");
        settingActivity.startActivity(intent);
    }
}
