// TEMPORARY stand-in for the project's own cn.torvolin.main.page.feedback.FeedbackActivity
// (src/main/java/cn/torvolin/main/page/feedback/FeedbackActivity.kt, still excluded). A row of UserFragment names it as the screen to open; this empty class lets that
// listener compile unchanged. DELETE THIS FILE when the real FeedbackActivity comes into the build (it
// would be a duplicate class).
package cn.torvolin.main.page.feedback;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
}
