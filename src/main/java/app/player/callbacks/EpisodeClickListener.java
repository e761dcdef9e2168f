/*
 * Item click handler for the episode grid that starts playback of the tapped episode unless it is
 * already the selected one. When the fragment shows the reversed list, the tapped position is
 * converted back to an index in the view model's play list before playUrl is called.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.VodBean;
import com.video.video.PlayListFragment;
import com.video.video.PlayerViewModel;

public final class EpisodeClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlayListFragment fragment;
    public final PlayListFragment.SelectionAdapter adapter;

    public EpisodeClickListener(PlayListFragment fragment, PlayListFragment.SelectionAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (fragment.reversed) {
            // Selection is compared by nid. With 10 episodes, tapping reversed position 2 plays
            // index 10 - 2 - 1 = 7.
            if (adapter.selectedId != fragment.reversedList.get(i).getNid()) {
                // Map the position in the reversed list back to the original play list
                fragment.getMViewModel().playUrl(((PlayerViewModel) fragment.getMViewModel()).mPlayList.size() - i - 1, true);
            }
        } else if (adapter.selectedId != ((VodBean.UrlBean) ((PlayerViewModel) fragment.getMViewModel()).mPlayList.get(i)).getNid()) {
            fragment.getMViewModel().playUrl(i, true);
        }
    }
}
