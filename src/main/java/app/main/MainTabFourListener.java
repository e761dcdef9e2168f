/*
 * Switches MainActivity to tab 4 on click, and does nothing when that tab is already current.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.MainActivity;

public final class MainTabFourListener implements View.OnClickListener {

    public final MainActivity activity;
    public MainTabFourListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // hideTab runs while currentTab still holds the old index, and showTab runs after it holds
        // 4.
        if (activity.currentTab != 4) {
            activity.hideTab();
            activity.currentTab = 4;
            activity.showTab();
        }
    }

}
