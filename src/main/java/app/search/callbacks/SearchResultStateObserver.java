/*
 * Observer that adds each batch of search results to the fragment's result list. It updates the
 * tv_state label with the running total, stops the refresh layout's load-more state and redraws
 * the adapter.
 */
package app.search.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.store.AppStore;
import app.text.Strings;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchResultFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class SearchResultStateObserver implements Observer<List> {
  @Override public final void onChanged(List it) {
    // The first page replaces the previous results
    if (AppStore.startTab == 1) {
      // startTab is 1 right after SearchSubmitClick, so a fresh search drops the results of the
      // previous keyword.
      fragment.getResults().clear();
    }
    ((TextView) fragment._$_findCachedViewById(R.id.tv_state))
        .setText(Strings.newBuilderFromString("\u641c\u7d22\u4e2d\uff0c\u5df2\u641c\u7d22(").append(fragment.getResults().size() + it.size())
        .append(")\u6761\u7ed3\u679c").toString());
    // The label's count is worked out before addAll as the current size plus the batch size. For
    // example, 20 held and 10 arriving shows 30, which is the size after the add; after a page-1
    // clear it shows only the batch size.
    fragment.getResults().addAll(it);
    ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.iv_refresh)).finishLoadMore();
    // A full notifyDataSetChanged is used because a batch can both clear old items and append new
    // ones.
    fragment.getAdapter().notifyDataSetChanged();
  }

  public final SearchResultFragment fragment;

  public SearchResultStateObserver(SearchResultFragment fragment) {
    this.fragment=fragment;
  }
}
