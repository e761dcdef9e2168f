// TEMPORARY stand-in for cn.torvolin.main.page.videos.VideoAllActivity
// (src/main/java/cn/torvolin/main/page/videos/VideoAllActivity.kt, issue 5's 片库), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.videos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

public class VideoAllActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, String cs, String area, String year, String type_title, String star, String version) {
            Intent intent = new Intent(context, VideoAllActivity.class);
            intent.putExtra("cs", TextUtils.isEmpty(cs) ? "全部" : cs);
            intent.putExtra("area", TextUtils.isEmpty(area) ? "全部" : area);
            intent.putExtra("year", TextUtils.isEmpty(year) ? "全部" : year);
            intent.putExtra("star", TextUtils.isEmpty(star) ? "全部" : star);
            intent.putExtra("version", TextUtils.isEmpty(version) ? "全部" : version);
            intent.putExtra("mei_os_han", "电视剧".equals(type_title) && ("美国".equals(area) || "韩国".equals(area)));
            intent.putExtra("type_title", type_title);
            if (context != null) context.startActivity(intent);
        }
    }
}
