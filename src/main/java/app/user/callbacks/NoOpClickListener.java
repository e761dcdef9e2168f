/*
 * A click listener that ignores taps. It keeps no state, so one shared instance serves every place
 * it is set.
 */
package app.user.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
