/*
 * Maps a tap on a video list row to ShortVideoChecker.checkShortVideo, passing that row's vod_id
 * as a string.
 */
package app.video.list.listener;

import android.view.View;

import cn.torvolin.main.page.videos.VideoAllActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.player.callbacks.ShortVideoChecker;

public final class VideoListItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final VideoAllActivity activity;
    public VideoListItemClickListener(VideoAllActivity videoAllActivity) {
        activity = videoAllActivity;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes activity.vodList unchanged, so rows and list entries must
        // line up.
        ShortVideoChecker.INSTANCE.checkShortVideo(String.valueOf(activity.vodList.get(position).getVod_id()));
    }
}
