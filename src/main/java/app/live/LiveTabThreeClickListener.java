package app.live;

import android.view.View;

import cn.torvolin.main.page.main.live.LiveFragment;


/**
 * Switches the list to tab 3, showing hotLives, or fetching them when that cache is empty.
 */
public final class LiveTabThreeClickListener implements View.OnClickListener {
    public final LiveFragment fragment;

    public LiveTabThreeClickListener(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveFragment liveFragment = this.fragment;
        int baseValue = LiveFragment.baseValue;
        // Clicking the tab already shown does nothing, not even a refetch.
        if (liveFragment.currentTab != 3) {
            liveFragment.currentTab = 3;
            liveFragment.updateTabStyles();
            if (liveFragment.hotLives.isEmpty()) {
                // The list observer files the result under the tab asked for. Items keep the
                // previous tab's rows until the result arrives.
                liveFragment.getMViewModel().getLives(liveFragment.currentTab);
                return;
            }
            liveFragment.items.clear();
            liveFragment.items.addAll(liveFragment.hotLives);
            liveFragment.adapter.notifyDataSetChanged();
        }
    }
}
