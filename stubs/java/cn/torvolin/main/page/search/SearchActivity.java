// TEMPORARY stand-in for cn.torvolin.main.page.search.SearchActivity
// (src/main/java/cn/torvolin/main/page/search/SearchActivity.kt, issue 6), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.search;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, int type, String sea_data) {
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("sea_data", sea_data);
            context.startActivity(intent);
        }
    }
}
