/*
 * Item click handler for the episode list on the detail fragment, asking the fragment's
 * PlayerViewModel to play the tapped position.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class DetailEpisodeClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailEpisodeClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tapping the episode already at playIndex does nothing, so the current playback is not
        // restarted; any other position calls playUrl with false.
        if (position != ((PlayerViewModel) fragment.getViewModel()).getPlayIndex()) {
            ((PlayerViewModel) fragment.getViewModel()).playUrl(position, false);
        }
    }
}
