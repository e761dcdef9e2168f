/*
 * Observer that hands each list it receives straight to the plasylet fragment's history adapter
 * through setNewData.
 */
package app.search.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.search.SearchHotPlasyletFragment;

import java.util.List;

public final class SearchHotPlasyletListObserver implements Observer<List<String>> {
  @Override public final void onChanged(List<String> strings) {
    fragment.getHistoryAdapter().setNewData(strings);
  }

  public final SearchHotPlasyletFragment fragment;

  public SearchHotPlasyletListObserver(SearchHotPlasyletFragment fragment) {
    this.fragment=fragment;
  }
}
