/*
 * Closes the refresh layout's load-more indicator when the observed flag turns false; a true value
 * leaves the indicator running.
 */
package app.video.list.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.videos.VideoAllActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshFinishObserver implements Observer {
    public final VideoAllActivity activity;
    public RefreshFinishObserver(VideoAllActivity videoAllActivity) {
        activity = videoAllActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        // Because of unboxing, the posted value must be a non-null Boolean.
        if (!((Boolean) obj)) {
            ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }
}
