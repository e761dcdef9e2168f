package kotlinx.android.synthetic.main.activity_live_player

import android.app.Activity
import com.video.video.R
import com.video.video.normal.AvVideoView

/* The views of layout activity_live_player, as the importing screens name them. */

val Activity.av_videoview: AvVideoView
    get() = findViewById(R.id.av_videoview)
