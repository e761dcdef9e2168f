/*
 * A LiveData observer that mirrors a Boolean refreshing state onto the spinner of the fragment's
 * swipe layout.
 */
package app.refresh;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.base.R;
import com.video.base.ui.BaseRefreshFragment;

// Observers for BaseRefreshFragment
public final class RefreshStateObserver implements Observer {
    public final BaseRefreshFragment fragment;

    public RefreshStateObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // A null value would throw NullPointerException when it is unboxed for setRefreshing.
        Boolean refreshing = (Boolean) t;
        SwipeRefreshLayout layout = (SwipeRefreshLayout) this.fragment._$_findCachedViewById(R.id.swipeLayout);
        layout.setRefreshing(refreshing);
    }
}
