// TEMPORARY stand-in for cn.torvolin.main.page.login.LoginActivity
// (src/main/java/cn/torvolin/main/page/login/LoginActivity.kt, issue 11), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.login;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("curType", type);
        context.startActivity(intent);
    }
}
