// TEMPORARY stand-in for the project's own cn.torvolin.main.page.main.user.user_home.UserHomeActivity
// (src/main/java/cn/torvolin/main/page/main/user/user_home/UserHomeActivity.kt, still excluded).
// app.user.UserHeaderClickListener calls its companion's start(context, userId); this class has
// the same shape so that listener compiles unchanged. DELETE THIS FILE when the real
// UserHomeActivity comes into the build (it would be a duplicate class).
package cn.torvolin.main.page.main.user.user_home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class UserHomeActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, int userId) {
            Intent intent = new Intent(context, UserHomeActivity.class);
            intent.putExtra("user_id", userId);
            context.startActivity(intent);
        }
    }
}
