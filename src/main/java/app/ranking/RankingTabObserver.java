/*
 * Rebuilds the ranking screen's pager and tabs whenever the observed category list changes. Each
 * update puts a fresh RankingPagerAdapter on view_pager2 and attaches a new TabLayoutMediator that
 * links tab_layout to that pager. The same list feeds both the pages and the tab titles, so their
 * count and order match.
 */
package app.ranking;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.torvolin.main.R;
import cn.torvolin.main.page.ranking.RankingActivity;
import cn.torvolin.main.page.ranking.RankingPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.List;

public final class RankingTabObserver implements Observer {
    public final RankingActivity activity;

    public RankingTabObserver(RankingActivity rankingActivity) {
        this.activity = rankingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RankingActivity rankingActivity = this.activity;
        List list = (List) obj;
        ((ViewPager2) rankingActivity._$_findCachedViewById(R.id.view_pager2)).setAdapter(new RankingPagerAdapter(rankingActivity, list));
        // attach needs the pager's adapter already set and throws without one, so it has to come
        // after setAdapter above.
        new TabLayoutMediator((TabLayout) rankingActivity._$_findCachedViewById(R.id.tab_layout), (ViewPager2) rankingActivity._$_findCachedViewById(R.id.view_pager2), new RankingTabConfigStrategy(list)).attach();
    }
}
