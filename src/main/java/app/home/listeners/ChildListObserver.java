package app.home.listeners;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.home.HomeChild3Fragment;

import java.util.List;


/**
 * Stores fetched lives in the cache of the tab that asked for them, and shows them if that tab is
 * still the current one.
 */
public final class ChildListObserver implements Observer {
    public final HomeChild3Fragment childFragment;
    
    @Override
    public final void onChanged(Object value) {
        HomeChild3Fragment fragment = this.childFragment;
        List list = (List) value;
        int defaultPage = HomeChild3Fragment.defaultPage;
        // An empty result changes neither the caches nor shownLives, so the items already shown
        // stay visible.
        if (!list.isEmpty()) {
            // cache the result for the tab that asked for it
            int currentTab = fragment.getMViewModel().livesType;
            // Values other than 1, 2 and 3 skip caching but are still shown.
            if (currentTab != 1) {
                if (currentTab != 2) {
                    if (currentTab == 3) {
                        fragment.thirdTabLives.clear();
                        fragment.thirdTabLives.addAll(list);
                    }
                } else {
                    fragment.secondTabLives.clear();
                    fragment.secondTabLives.addAll(list);
                }
            } else {
                fragment.firstTabLives.clear();
                fragment.firstTabLives.addAll(list);
            }
            if (currentTab != fragment.currentTab) return;
            fragment.shownLives.clear();
            fragment.shownLives.addAll(list);
            fragment.liveAdapter.notifyDataSetChanged();
        }
    }

    public ChildListObserver(HomeChild3Fragment homeChild3Fragment) {
        this.childFragment = homeChild3Fragment;
    }
}
