/*
 * Opens the search screen from the ranking screen through SearchActivity's companion start method,
 * using the activity's context.
 */
package app.ranking;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.ranking.RankingActivity;
import cn.torvolin.main.page.search.SearchActivity;

import com.video.base.ui.AbsFragment;


public final class RankingSearchClickListener implements View.OnClickListener {
    public final RankingActivity activity;

    public RankingSearchClickListener(RankingActivity rankingActivity) {
        this.activity = rankingActivity;
    }

    @Override
    public final void onClick(View view) {
        AbsFragment absFragment = this.activity;
        SearchActivity.Companion launcher = SearchActivity.Companion;
        Context mContext = absFragment.getMContext();
        SearchActivity.Companion launcher2 = SearchActivity.Companion;
        // The call passes the integer 1 and an empty string as its second and third arguments;
        // SearchActivity decides what each of them means.
        launcher.start(mContext, 1, "");
    }
}
