/*
 * Observer that hands each list it receives straight to the fragment's history adapter through
 * setNewData.
 */
package app.search.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.search.SearchHotFragment;

import java.util.List;

public final class SearchHotListObserver implements Observer<List<String>> {
  @Override public final void onChanged(List<String> strings) {
    fragment.getHistoryAdapter().setNewData(strings);
  }

  public final SearchHotFragment fragment;

  public SearchHotListObserver(SearchHotFragment fragment) {
    this.fragment=fragment;
  }
}
