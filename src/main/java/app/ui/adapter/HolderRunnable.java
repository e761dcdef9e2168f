/*
 * Runnable that stores the adapter and holder passed to its constructor in public final fields;
 * run never touches either of them.
 */
package app.ui.adapter;

import com.video.base.view.ViewHolder;

public final class HolderRunnable implements Runnable {
    public final ViewHolderAdapter adapter;
    public final ViewHolder holder;

    public HolderRunnable(ViewHolderAdapter viewHolderAdapter, ViewHolder viewHolder) {
        this.adapter = viewHolderAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
