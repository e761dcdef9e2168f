// TEMPORARY stand-in for cn.torvolin.main.page.main.home.HomeChild3Fragment
// (src/main/java/cn/torvolin/main/page/main/home/HomeChild3Fragment.kt, issue 9), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package cn.torvolin.main.page.main.home;

import androidx.fragment.app.Fragment;

public class HomeChild3Fragment extends Fragment {
}
