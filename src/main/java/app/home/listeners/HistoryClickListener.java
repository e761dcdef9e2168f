/*
 * Resumes the most recent history entry when tapped. If the view model's last-history value is
 * set, its video id is sent as a string to ShortVideoChecker.
 */
package app.home.listeners;

import android.view.View;

import app.player.callbacks.ShortVideoChecker;
import cn.torvolin.main.page.main.home.HomeFragment;

import com.video.base.bean.VideoHisBean;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    
    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.homeFragment;
        if (fragment.getMViewModel().getLastHistory().getValue() != null) {
            ShortVideoChecker checker = ShortVideoChecker.INSTANCE;
            VideoHisBean.HisBean value = fragment.getMViewModel().getLastHistory().getValue();
            Intrinsics.checkNotNull(value);
            ShortVideoChecker.checkShortVideo(value.getVod_id().toString());
        }
        // Runs whether or not a history entry existed, so a tap with nothing to resume still makes
        // this call.
        fragment.getMViewModel().closeConPlayHis();
    }

    public HistoryClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
