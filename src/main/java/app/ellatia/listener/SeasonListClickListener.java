/*
 * Forwards a tap on a row of ShortVodeoSeasonListAdapter to the adapter's callback, using the
 * position fixed when the listener was created.
 */
package app.ellatia.listener;

import android.view.View;

import cn.torvolin.main.page.ellatia.ShortVodeoSeasonListAdapter;

public class SeasonListClickListener implements View.OnClickListener {

    public final ShortVodeoSeasonListAdapter adapter;
    public final int position;

    public SeasonListClickListener(ShortVodeoSeasonListAdapter shortVodeoSeasonListAdapter, int i) {
        this.adapter = shortVodeoSeasonListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.onItemClick(this.position);
    }
}
