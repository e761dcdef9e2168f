/*
 * Opens a grid item by passing its vod_id, as a string, to ShortVideoChecker.checkShortVideo.
 */
package app.video.list.listener;

import android.view.View;

import cn.torvolin.main.page.videos.VideoAllFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.player.callbacks.ShortVideoChecker;

public final class VideoAllItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoAllFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The click position is used directly as an index into fragment.videoList, so it must
        // match that list's order.
        ShortVideoChecker.checkShortVideo(String.valueOf(fragment.videoList.get(position).getVod_id()));
    }

    public VideoAllItemClickListener(VideoAllFragment fragment) {
        this.fragment = fragment;
    }
}
