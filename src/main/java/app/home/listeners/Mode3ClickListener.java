/*
 * Switches the live list to the third tab, and a tap on the current tab does nothing. Otherwise it
 * sets currentTab to 3 and updates the tab views. It then copies the cached thirdTabLives into
 * shownLives, or requests tab 3 from the view model when that cache is empty.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild3Fragment;


public final class Mode3ClickListener implements View.OnClickListener {
    public final HomeChild3Fragment childFragment;
    
    @Override
    public final void onClick(View view) {
        HomeChild3Fragment fragment = this.childFragment;
        int defaultPage = HomeChild3Fragment.defaultPage;
        if (fragment.currentTab != 3) {
            fragment.currentTab = 3;
            fragment.updateTabs();
            if (fragment.thirdTabLives.isEmpty()) {
                // The current list stays visible until a result arrives. An empty result is
                // ignored by ChildListObserver, so this tab fetches again the next time it is
                // chosen.
                fragment.getMViewModel().getLives(fragment.currentTab);
            } else {
                fragment.shownLives.clear();
                fragment.shownLives.addAll(fragment.thirdTabLives);
                fragment.liveAdapter.notifyDataSetChanged();
            }
        }
    }

    public Mode3ClickListener(HomeChild3Fragment homeChild3Fragment) {
        this.childFragment = homeChild3Fragment;
    }
}
