// TEMPORARY stand-in for the project's own cn.torvolin.main.page.setting.SettingActivity
// (src/main/java/cn/torvolin/main/page/setting/SettingActivity.kt, still excluded). A row of UserFragment names it as the screen to open; this empty class lets that
// listener compile unchanged. DELETE THIS FILE when the real SettingActivity comes into the build (it
// would be a duplicate class).
package cn.torvolin.main.page.setting;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
}
