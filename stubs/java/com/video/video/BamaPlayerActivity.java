// TEMPORARY stand-in for com.video.video.BamaPlayerActivity
// (src/main/java/com/video/video/BamaPlayerActivity.kt, issue 4), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package com.video.video;

import androidx.appcompat.app.AppCompatActivity;

public class BamaPlayerActivity extends AppCompatActivity {
}
