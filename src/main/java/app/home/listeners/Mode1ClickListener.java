/*
 * Switches the live list to the first tab, and a tap on the tab that is already current does
 * nothing. Otherwise it marks tab 1 as current and refreshes the tab views. It then shows the
 * cached firstTabLives or, when that cache is empty, asks the view model to load tab 1.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild3Fragment;


public final class Mode1ClickListener implements View.OnClickListener {
    public final HomeChild3Fragment childFragment;
    
    @Override
    public final void onClick(View view) {
        HomeChild3Fragment fragment = this.childFragment;
        int defaultPage = HomeChild3Fragment.defaultPage;
        if (fragment.currentTab != 1) {
            fragment.currentTab = 1;
            fragment.updateTabs();
            if (fragment.firstTabLives.isEmpty()) {
                // shownLives stays as it was until a result is posted. ChildListObserver ignores
                // empty results, so a tab whose load comes back empty fetches again on every
                // switch.
                fragment.getMViewModel().getLives(fragment.currentTab);
            } else {
                fragment.shownLives.clear();
                fragment.shownLives.addAll(fragment.firstTabLives);
                fragment.liveAdapter.notifyDataSetChanged();
            }
        }
    }

    public Mode1ClickListener(HomeChild3Fragment homeChild3Fragment) {
        this.childFragment = homeChild3Fragment;
    }
}
