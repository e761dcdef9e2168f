/*
 * Switches MainActivity to tab 2 on click, and does nothing when that tab is already current.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.MainActivity;

public final class MainTabHomeListener implements View.OnClickListener {

    public final MainActivity activity;
    public MainTabHomeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // hideTab runs while currentTab still holds the old index, and showTab runs after it holds
        // 2.
        if (activity.currentTab != 2) {
            activity.hideTab();
            activity.currentTab = 2;
            activity.showTab();
        }
    }
}
