/*
 * Observer that sets up the episode grid once, when the first VodBean arrives. It picks the span
 * count from the bean's type, then attaches a vertical GridLayoutManager and the fragment's
 * adapter to rv_downloadlist.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.base.bean.VodBean;
import com.video.video.PlayListFragment;
import com.video.video.R;

public final class VideoListObserver implements Observer {
    public final PlayListFragment fragment;

    public VideoListObserver(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VodBean vodBean = (VodBean) obj;
        int defaultIndex = PlayListFragment.defaultIndex;
        int id = R.id.rv_downloadlist;
        // A non-null layout manager means setup already ran, so later emissions change nothing.
        if (((RecyclerView) fragment._$_findCachedViewById(id)).getLayoutManager() == null) {
            // Type id 3 gives 3 columns; any other type gives 5.
            fragment.spanCount = vodBean.getType_id() != 3 ? 5 : 3;
            ((RecyclerView) fragment._$_findCachedViewById(id)).setLayoutManager(new GridLayoutManager(fragment.getMContext(), fragment.spanCount, 1, false));
            ((RecyclerView) fragment._$_findCachedViewById(id)).setAdapter(fragment.getAdapter());
        }
    }
}
