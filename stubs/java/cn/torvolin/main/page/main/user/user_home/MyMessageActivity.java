// TEMPORARY stand-in for the project's own cn.torvolin.main.page.main.user.user_home.MyMessageActivity
// (src/main/java/cn/torvolin/main/page/main/user/user_home/MyMessageActivity.kt, still excluded). A row of UserFragment names it as the screen to open; this empty class lets that
// listener compile unchanged. DELETE THIS FILE when the real MyMessageActivity comes into the build (it
// would be a duplicate class).
package cn.torvolin.main.page.main.user.user_home;

import androidx.appcompat.app.AppCompatActivity;

public class MyMessageActivity extends AppCompatActivity {
}
