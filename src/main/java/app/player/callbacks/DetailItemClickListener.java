/*
 * Item click handler that forwards the tapped adapter position to the detail fragment's
 * PlayerViewModel through selectPlayFrom. Unlike the episode handler, it does no comparison, so it
 * sends every position, including the one already selected.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class DetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailItemClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((PlayerViewModel) fragment.getViewModel()).selectPlayFrom(position);
    }
}
