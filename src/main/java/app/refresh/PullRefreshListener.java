/*
 * A swipe-to-refresh handler that asks the fragment's view model to refresh whenever the user
 * pulls down.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.base.ui.BaseRefreshFragment;

public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseRefreshFragment fragment;

    public PullRefreshListener(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // This call does not touch the spinner. It only starts the view model's refresh.
        this.fragment.getViewModel().refresh();
    }
}
