// TEMPORARY stand-in for cn.torvolin.main.page.record.RecordActivity
// (src/main/java/cn/torvolin/main/page/record/RecordActivity.kt, issue 5's watch history), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.record;

import androidx.appcompat.app.AppCompatActivity;

public class RecordActivity extends AppCompatActivity {
}
