/*
 * When the AppStore ad flag is off, a click on the ranking screen posts a network-check toast text
 * to the main view model's toast LiveData; otherwise the click does nothing.
 */
package app.ranking;

import android.view.View;

import app.store.AppStore;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.ranking.RankingActivity;

import com.video.base.ui.BaseVmFragment;


public final class RankingNetworkClickListener implements View.OnClickListener {
    public final RankingActivity activity;

    public RankingNetworkClickListener(RankingActivity rankingActivity) {
        this.activity = rankingActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseVmFragment baseVmFragment = this.activity;
        AppStore appStore = AppStore.INSTANCE;
        // The text is posted with setValue, so this must run on the main thread, which click
        // callbacks do.
        if (!AppStore.adEnabled) {
            ((MainViewModel) baseVmFragment.getMViewModel()).getToastStr().setValue("请检测网络");
        }
    }
}
