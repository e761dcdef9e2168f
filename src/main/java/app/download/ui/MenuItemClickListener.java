package app.download.ui;

import android.view.View;

import com.video.video.download.SquareViewBinder;

/**
 * Forwards a click to a menu item's own listener and does nothing when that listener is null.
 */
public class MenuItemClickListener implements View.OnClickListener {

    public final MenuItem item;

    public MenuItemClickListener(SquareViewBinder dialog, MenuItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so replacing it on the MenuItem later takes effect
        // without a new wrapper.
        if (item.listener != null) {
            item.listener.onClick(view);
        }
    }
}
