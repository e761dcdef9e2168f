/*
 * Feeds each non-empty URL emitted to the activity's VideoView and starts playback, calling
 * replay(true) instead when the player's current play state is 5. An empty URL or a null
 * playerView is ignored.
 */
package app.ellatia.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

import xyz.doikki.videoplayer.player.VideoView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayUrlObserver implements Observer {
    public final ShortVideoActivity activity;

    public PlayUrlObserver(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        String newurl = (String) it;
        // A null value would throw here, since equals is called on it.
        if (!newurl.equals("")) {
            if (activity.playerView != null) {
                VideoView videoView = activity.playerView;
                Intrinsics.checkNotNull(videoView);
                // The URL is set before the state check, so replay and start both use the new
                // source.
                videoView.setUrl(newurl);
                VideoView videoView2 = activity.playerView;
                Intrinsics.checkNotNull(videoView2);
                if (videoView2.getCurrentPlayState() == 5) {
                    //播放完
                    VideoView videoView3 = activity.playerView;
                    Intrinsics.checkNotNull(videoView3);
                    videoView3.replay(true);
                } else {
                    VideoView videoView4 = activity.playerView;
                    Intrinsics.checkNotNull(videoView4);
                    videoView4.start();
                }
            }
        }
    }

}
