/*
 * Restarts local playback whenever a new URL arrives. It looks up the cached player view, switches
 * its kernel with the fixed value "1", and releases the current playback. It then sets the new URL
 * with an empty map and starts it. Release comes before setUrl so the old source is torn down
 * before the new one loads.
 */
package app.local.ui;

import androidx.lifecycle.Observer;

import com.video.video.MyPlayerManager;
import com.video.video.R;
import com.video.video.localvideo.LocalPlayerActivity;
import com.video.video.normal.AvVideoView;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.VideoView;

public final class LocalUrlObserver implements Observer {
    public final LocalPlayerActivity activity;

    public LocalUrlObserver(LocalPlayerActivity localPlayerActivity) {
        this.activity = localPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LocalPlayerActivity boundActivity = this.activity;
        String url = (String) obj;
        // Both checks throw on a null URL before any player work begins.
        Intrinsics.checkNotNullExpressionValue(url, "it");
        Intrinsics.checkNotNullParameter(url, "url");
        MyPlayerManager.Companion switcher = MyPlayerManager.Companion;
        int videoViewId = R.id.av_videoview;
        AvVideoView videoView = (AvVideoView) boundActivity._$_findCachedViewById(videoViewId);
        Intrinsics.checkNotNullExpressionValue(videoView, "av_videoview");
        switcher.switchKernel("1", videoView);
        ((AvVideoView) boundActivity._$_findCachedViewById(videoViewId)).release();
        // Each step looks the view up again through the Activity's view cache, so every call acts
        // on the same cached instance.
        VideoView playerView = (AvVideoView) boundActivity._$_findCachedViewById(videoViewId);
        playerView.setUrl(url, kotlin.collections.MapsKt.emptyMap());
        ((AvVideoView) boundActivity._$_findCachedViewById(videoViewId)).clearDisappearingChildren();
        ((AvVideoView) boundActivity._$_findCachedViewById(videoViewId)).start();
    }
}
