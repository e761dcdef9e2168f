/*
 * Holds one video list entry, fixed at construction; a click sends its vod_id, as a string, to
 * ShortVideoChecker.checkShortVideo, the same action as VideoCoverClickListener.
 */
package app.video.list.listener;

import android.view.View;

import com.video.base.bean.VideoAllBean;

import app.player.callbacks.ShortVideoChecker;

public final class VideoItemReportListener implements View.OnClickListener {
    public final VideoAllBean.ListBean item;
    public VideoItemReportListener(VideoAllBean.ListBean listBean) {
        item = listBean;
    }
    @Override
    public final void onClick(View view) {
        VideoAllBean.ListBean listBean = item;
        ShortVideoChecker.INSTANCE.checkShortVideo(String.valueOf(listBean.getVod_id()));
    }
}
