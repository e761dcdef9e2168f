// TEMPORARY stand-in for cn.torvolin.main.page.obveren.ObveRenActivity
// (missing from the tree; the short-drama player, issue 7), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.obveren;

import androidx.appcompat.app.AppCompatActivity;

public class ObveRenActivity extends AppCompatActivity {
}
