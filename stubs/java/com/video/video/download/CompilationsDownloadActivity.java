// TEMPORARY stand-in for the project's own com.video.video.download.CompilationsDownloadActivity
// (src/main/java/com/video/video/download/CompilationsDownloadActivity.kt, still excluded). A row of UserFragment names it as the screen to open; this empty class lets that
// listener compile unchanged. DELETE THIS FILE when the real CompilationsDownloadActivity comes into the build (it
// would be a duplicate class).
package com.video.video.download;

import androidx.appcompat.app.AppCompatActivity;

public class CompilationsDownloadActivity extends AppCompatActivity {
}
