/*
 * Maps search state codes emitted by a LiveData to the plasylet fragment's status text and
 * progress bar. Only state 1 shows the spinner.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchResultPlasyletFragment;


/**
 * Same state mapping as the non-ellatia screen: 0 ready, 1 searching, 2 finished, 3 stopped. Null
 * or other values change nothing.
 */
public final class SearchPlasyletStateObserver implements Observer {
    public final SearchResultPlasyletFragment fragment;

    public SearchPlasyletStateObserver(SearchResultPlasyletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // For states 3 and 2 the total is read from the adapter's data when the state arrives, so
        // it counts whatever the result observer last set. If 5 results were set before state 2,
        // the text shows 5.
        Integer num = (Integer) obj;
        // The branches are tested in the order 0, 1, 3, 2. Each value matches at most one branch,
        // so the order does not change the outcome. State 1 resets the shown count to 0 before any
        // result list arrives.
        if (num != null && num.intValue() == 0) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("准备搜索");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.GONE);
        } else if (num != null && num.intValue() == 1) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索中，已搜索(0)条结果");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.VISIBLE);
        } else if (num != null && num.intValue() == 3) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索停止，共(" + fragment.getResultAdapter().getData().size() + ")条结果");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.GONE);
        } else if (num != null && num.intValue() == 2) {
            ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索完成，共(" + fragment.getResultAdapter().getData().size() + ")条结果");
            ((ProgressBar) fragment._$_findCachedViewById(R.id.progress)).setVisibility(View.GONE);
        }
    }
}
