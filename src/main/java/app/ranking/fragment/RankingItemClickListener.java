/*
 * Handles taps on rows of RankingFragment's ranking list. It reads the RankingBean at the tapped
 * position from the fragment's adapter and passes that bean's vod_id, as a string, to
 * ShortVideoChecker.checkShortVideo.
 */
package app.ranking.fragment;

import android.view.View;

import app.player.callbacks.ShortVideoChecker;

import cn.torvolin.main.page.ranking.RankingActivity;
import cn.torvolin.main.page.ranking.fragment.RankingFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.RankingBean;


public final class RankingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RankingFragment fragment;

    public RankingItemClickListener(RankingFragment rankingFragment) {
        this.fragment = rankingFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RankingFragment rankingFragment = this.fragment;
        ShortVideoChecker shortVideoChecker = ShortVideoChecker.INSTANCE;
        // Position i indexes the adapter's current data list. String.valueOf turns the id into
        // text, so a vod_id of 42 is passed as "42".
        ShortVideoChecker.checkShortVideo(String.valueOf(((RankingBean) rankingFragment.getRankingAdapter().getData().get(i)).getVod_id()));
    }
}
