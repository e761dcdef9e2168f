/*
 * Opens a tapped video by passing its vod_id as a string to ShortVideoChecker.checkShortVideo.
 */
package app.video.listeners.items;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.VideoAllBean;

import app.player.callbacks.ShortVideoChecker;

public final class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VideoAllBean item;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Looks up the position in the list of the VideoAllBean given at construction, not in the
        // fragment's videoList.
        ShortVideoChecker.checkShortVideo(String.valueOf(item.getList().get(position).getVod_id()));
    }

    public VideoItemClickListener(VideoAllBean videoAllBean) {
        this.item = videoAllBean;
    }
}
