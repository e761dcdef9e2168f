/*
 * Files each fetched live list into a per-tab cache, then copies it into the displayed items. The
 * view model's livesType, read when the result arrives, picks the cache: 1 is cachedLives, 2 is
 * recommendLives and 3 is hotLives. Any other value is cached nowhere.
 */
package app.live;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.live.LiveFragment;


import java.util.List;

/**
 * Stores each fetched list in the cache of the tab that asked for it, and shows it if that tab is
 * still the current one.
 */
public final class LiveListObserver implements Observer {
    public final LiveFragment fragment;

    public LiveListObserver(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public final void onChanged(Object value) {
        LiveFragment liveFragment = this.fragment;
        List list = (List) value;
        int baseValue = LiveFragment.baseValue;
        // An empty result changes nothing, so that tab's cache stays empty and the tab asks for
        // its list again the next time it is selected.
        if (!list.isEmpty()) {
            int tab = liveFragment.getMViewModel().livesType;
            if (tab != 1) {
                if (tab != 2) {
                    if (tab == 3) {
                        liveFragment.hotLives.clear();
                        liveFragment.hotLives.addAll(list);
                    }
                } else {
                    liveFragment.recommendLives.clear();
                    liveFragment.recommendLives.addAll(list);
                }
            } else {
                liveFragment.cachedLives.clear();
                liveFragment.cachedLives.addAll(list);
            }
            // Example: the user asks for tab 3, then taps back to a cached tab 1 before the result
            // arrives. The rows land in hotLives, and tab 1's rows stay on screen.
            if (tab != liveFragment.currentTab) return;
            liveFragment.items.clear();
            liveFragment.items.addAll(list);
            liveFragment.adapter.notifyDataSetChanged();
        }
    }
}
