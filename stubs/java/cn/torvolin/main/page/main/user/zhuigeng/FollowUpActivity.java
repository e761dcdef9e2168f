// TEMPORARY stand-in for the project's own cn.torvolin.main.page.main.user.zhuigeng.FollowUpActivity
// (src/main/java/cn/torvolin/main/page/main/user/zhuigeng/FollowUpActivity.kt, still excluded). A row of UserFragment names it as the screen to open; this empty class lets that
// listener compile unchanged. DELETE THIS FILE when the real FollowUpActivity comes into the build (it
// would be a duplicate class).
package cn.torvolin.main.page.main.user.zhuigeng;

import androidx.appcompat.app.AppCompatActivity;

public class FollowUpActivity extends AppCompatActivity {
}
