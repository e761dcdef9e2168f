/*
 * Switches MainActivity to tab 1 on click, and does nothing when that tab is already current.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.MainActivity;

public final class MainTabOneListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainTabOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // hideTab runs while currentTab still holds the old index, and showTab runs after it holds
        // 1.
        if (activity.currentTab != 1) {
            activity.hideTab();
            activity.currentTab = 1;
            activity.showTab();
        }
    }

}
