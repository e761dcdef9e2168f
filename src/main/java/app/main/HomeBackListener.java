/*
 * Back button of HomeTypeActivity: finishing the activity removes it and returns to the screen
 * that started it.
 */
package app.main;

import android.app.Activity;
import android.view.View;

import cn.torvolin.main.page.main.HomeTypeActivity;

public final class HomeBackListener implements View.OnClickListener {

    public final HomeTypeActivity activity;

    public HomeBackListener(HomeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        activity.finish();
    }
}
