package app.live;

import android.view.View;

import cn.torvolin.main.page.main.live.LiveFragment;


/**
 * Switches the list to tab 2, showing recommendLives, or fetching them when that cache is empty.
 */
public final class LiveTabTwoClickListener implements View.OnClickListener {
    public final LiveFragment fragment;

    public LiveTabTwoClickListener(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveFragment liveFragment = this.fragment;
        int baseValue = LiveFragment.baseValue;
        // Clicking the tab already shown does nothing, not even a refetch.
        if (liveFragment.currentTab != 2) {
            liveFragment.currentTab = 2;
            liveFragment.updateTabStyles();
            if (liveFragment.recommendLives.isEmpty()) {
                // The list observer files the result under the tab asked for. Items keep the
                // previous tab's rows until the result arrives.
                liveFragment.getMViewModel().getLives(liveFragment.currentTab);
                return;
            }
            liveFragment.items.clear();
            liveFragment.items.addAll(liveFragment.recommendLives);
            liveFragment.adapter.notifyDataSetChanged();
        }
    }
}
