// TEMPORARY stand-in for the project's own cn.torvolin.main.page.main.MainActivity
// (src/main/java/cn/torvolin/main/page/main/MainActivity.kt, still in build-excludes.txt: it
// needs the five tabs of issue 3). The login and register observers name it as the screen to
// open after a login; this empty class lets them compile unchanged. DELETE THIS FILE when the
// real MainActivity comes into the build (it would be a duplicate class).
package cn.torvolin.main.page.main;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
