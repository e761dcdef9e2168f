/*
 * Observes a Boolean loading flag and ends the refresh layout's load-more state once loading
 * stops.
 */
package app.video.list.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.videos.VideoAllFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoadingStateObserver implements Observer {
    public final VideoAllFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Unboxing means a null value throws here, and a true value is ignored.
        Boolean isLoading = (Boolean) obj;
        if (!isLoading) {
            ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }

    public LoadingStateObserver(VideoAllFragment fragment) {
        this.fragment = fragment;
    }
}
