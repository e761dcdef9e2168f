/*
 * Click handler bound to one row of ShortVodeoSeasonAdapter that reports the tap and marks that
 * season as the only selected one.
 */
package app.ellatia.listener;

import android.view.View;

import cn.torvolin.main.page.ellatia.ShortVodeoSeasonAdapter;

public class SeasonItemClickListener implements View.OnClickListener {

    public final ShortVodeoSeasonAdapter adapter;
    public final int position;

    public SeasonItemClickListener(ShortVodeoSeasonAdapter shortVodeoSeasonAdapter, int i) {
        this.adapter = shortVodeoSeasonAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The callback runs before the flags change, so it still sees the previous selection.
        this.adapter.callback.onItemClick(this.position);
        // Clearing every flag and then setting one keeps exactly one season selected. The position
        // must lie within seasons.
        for (int i = 0; i < this.adapter.seasons.size(); i++) {
            this.adapter.seasons.get(i).selected = false;
        }
        this.adapter.seasons.get(this.position).selected = true;
        // A full rebind redraws every row, since any of them may have lost its selection.
        this.adapter.notifyDataSetChanged();
    }
}
