/*
 * Click handler for one row of a popup list adapter. It holds the adapter and the row position
 * captured when the listener was made.
 */
package app.search.callbacks.click;

import android.view.View;

import cn.torvolin.main.page.search.adapter.PopupWindowCommonAdapter;

import java.util.Objects;

public class AdapterItemClickListener implements View.OnClickListener {
    public final PopupWindowCommonAdapter adapter;
    public final int position;

    public AdapterItemClickListener(PopupWindowCommonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        int position = this.position;
        // The item is looked up by the stored position, so the adapter's items list must still
        // hold that index when the row is clicked.
        String item = this.adapter.items.get(position);
        // Always ends in a NullPointerException
        throw null;
    }
}
