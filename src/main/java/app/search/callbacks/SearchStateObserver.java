/*
 * Sets the standard search result fragment's status text and progress bar from each emitted state
 * code. Totals come from the fragment's own result list rather than from an adapter.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchResultFragment;


public final class SearchStateObserver implements Observer {
    public final SearchResultFragment fragment;

    public SearchStateObserver(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value, or any code other than 0 to 3, falls through every branch and changes
        // nothing.
        Integer num = (Integer) obj;
        // Only state 1 makes the progress bar visible; 0, 2 and 3 hide it. For 2 and 3 the total
        // is the size of getResults() when the state arrives, so 12 results give a total of 12.
        if (num != null && num.intValue() == 0) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("准备搜索");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.GONE);
        } else if (num != null && num.intValue() == 1) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索中，已搜索(0)条结果");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.VISIBLE);
        } else if (num != null && num.intValue() == 3) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索停止，共(" + fragment.getResults().size() + ")条结果");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.GONE);
        } else if (num != null && num.intValue() == 2) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索完成，共(" + fragment.getResults().size() + ")条结果");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.GONE);
        }
    }
}
