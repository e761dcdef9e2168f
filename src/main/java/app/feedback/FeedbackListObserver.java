/*
 * Applies each loaded page of feedback to the list activity's items, pageIndex and pageCount, then
 * redraws the adapter and ends both the refresh and load-more animations.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.feedback.FeedbackListActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.FeedbackListBean;


public final class FeedbackListObserver implements Observer {
    public final FeedbackListActivity activity;

    public FeedbackListObserver(FeedbackListActivity feedbackListActivity) {
        this.activity = feedbackListActivity;
    }

    @Override
    public final void onChanged(Object it) {
        FeedbackListActivity feedbackListActivity = this.activity;
        FeedbackListBean feedbackListBean = (FeedbackListBean) it;
        // A null page changes nothing, not even the spinners.
        if (feedbackListBean != null) {
            // Page 1 drops old rows and takes pageCount from getTotal.
            if (feedbackListActivity.pageIndex == 1) {
                feedbackListActivity.items.clear();
                feedbackListActivity.pageCount = feedbackListBean.getTotal();
            }
            // Example: with getTotal returning 3, load-more is turned off when page 3 arrives, yet
            // that page's rows are still appended.
            if (feedbackListActivity.pageIndex == feedbackListActivity.pageCount) {
                ((SmartRefreshLayout) feedbackListActivity._$_findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(false);
            }
            feedbackListActivity.items.addAll(feedbackListBean.getList());
            feedbackListActivity.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) feedbackListActivity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
            ((SmartRefreshLayout) feedbackListActivity._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();

        }
    }
}
