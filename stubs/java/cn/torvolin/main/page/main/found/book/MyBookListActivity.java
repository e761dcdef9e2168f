// TEMPORARY stand-in for cn.torvolin.main.page.main.found.book.MyBookListActivity
// (src/main/java/cn/torvolin/main/page/main/found/book/MyBookListActivity.kt, issue 10), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.main.found.book;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class MyBookListActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, boolean isNovel) {
            Intent intent = new Intent(context, MyBookListActivity.class);
            intent.putExtra("KEY_IS", isNovel);
            context.startActivity(intent);
        }
    }
}
