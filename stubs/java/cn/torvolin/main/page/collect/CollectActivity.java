// TEMPORARY stand-in for the project's own cn.torvolin.main.page.collect.CollectActivity
// (missing from the tree (browse area: the collect screen)). A row of UserFragment names it as the screen to open; this empty class lets that
// listener compile unchanged. DELETE THIS FILE when the real CollectActivity comes into the build (it
// would be a duplicate class).
package cn.torvolin.main.page.collect;

import androidx.appcompat.app.AppCompatActivity;

public class CollectActivity extends AppCompatActivity {
}
