/*
 * Switches MainActivity to tab 0 on click, and does nothing when that tab is already current, so
 * repeated taps cost nothing.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.MainActivity;

public final class MainTabZeroListener implements View.OnClickListener {

    public final MainActivity activity;
    public MainTabZeroListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
        public final void onClick(View v) {
            // hideTab runs while currentTab still holds the old index, and showTab runs after it
            // holds 0.
            if (activity.currentTab != 0) {
                activity.hideTab();
                activity.currentTab = 0;
                activity.showTab();
            }
        }
}
