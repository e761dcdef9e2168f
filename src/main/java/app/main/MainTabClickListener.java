/*
 * Switches the main screen to tab 3 when tapped, doing nothing if that tab is already current.
 */
package app.main;

import android.view.View;

import cn.torvolin.main.page.main.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.currentTab != 3) {
            // hideTab runs while currentTab still holds the old index, and showTab runs after it
            // holds 3.
            mainActivity.hideTab();
            mainActivity.currentTab = 3;
            mainActivity.showTab();
        }
    }

    public MainTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
