/*
 * Stateless click handler that swallows clicks; its single shared INSTANCE can be set on any
 * number of views.
 */
package app.player.callbacks;

import android.view.View;

public final class DetailNoopClickListener implements View.OnClickListener {
    public static final DetailNoopClickListener INSTANCE = new DetailNoopClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
