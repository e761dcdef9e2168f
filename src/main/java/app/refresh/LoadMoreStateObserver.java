/*
 * A LiveData observer that maps each LoadState change onto the matching load-more call on the
 * fragment's adapter.
 */
package app.refresh;

import androidx.lifecycle.Observer;

import com.video.base.ui.BaseRefreshFragment;

public final class LoadMoreStateObserver implements Observer {
    public final BaseRefreshFragment fragment;

    public LoadMoreStateObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        LoadState state = (LoadState) t;
        // A null state is ignored, so the adapter keeps its current load-more footer.
        if (state == null) {
            return;
        }
        switch (state) {
            case COMPLETED:
                this.fragment.adapter.loadMoreComplete();
                break;
            case ERROR:
                this.fragment.adapter.loadMoreFail();
                break;
            case END:
                // Passing false to loadMoreEnd keeps the "no more data" footer visible instead of
                // hiding it.
                this.fragment.adapter.loadMoreEnd(false);
                break;
            // Any other LoadState value leaves the adapter unchanged.
            default:
                break;
        }
    }
}
