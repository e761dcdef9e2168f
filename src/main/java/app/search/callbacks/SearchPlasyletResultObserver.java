/*
 * Observes search result lists for the plasylet result screen. It puts each emitted list into the
 * fragment's adapter and shows the running count in the status text.
 */
package app.search.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchResultPlasyletFragment;

import java.util.List;


public final class SearchPlasyletResultObserver implements Observer {
    public final SearchResultPlasyletFragment fragment;

    public SearchPlasyletResultObserver(SearchResultPlasyletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emission replaces the adapter's whole data set. A list of 7 shows a count of 7, and
        // a null list fails at size().
        List list = (List) obj;
        ((TextView) fragment._$_findCachedViewById(R.id.tv_state)).setText("搜索中，已搜索(" + list.size() + ")条结果");
        fragment.getResultAdapter().setNewData(list);
    }
}
