/*
 * Click listener that wipes the search history saved under the view model's history key. It clears
 * the loaded list, writes it back as JSON into the sp_search_history store and asks the view model
 * to refresh its history.
 */
package app.search.callbacks;

import android.view.View;

import app.util.CacheUtils;
import app.search.SearchHistory;

import cn.torvolin.main.page.search.SearchHotFragment;
import cn.torvolin.main.page.search.SearchViewModel;

import com.video.base.BaseApp;

import java.util.List;

public final class SearchHotClearClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    SearchViewModel viewModel = fragment.getMViewModel();
    String key = viewModel.getHistoryKey();
    List<String> history = SearchHistory.INSTANCE.getSearchHistory(key);
    // The list is cleared in place and its JSON is then stored, so the key ends up holding an
    // empty JSON array instead of being removed.
    history.clear();
    String json = SearchHistory.INSTANCE.getGson().toJson(history);
    CacheUtils.putString(BaseApp.getContext(), key, json, "sp_search_history");
    viewModel.refreshHistory();
  }

  public final SearchHotFragment fragment;

  public SearchHotClearClick(SearchHotFragment fragment) {
    this.fragment=fragment;
  }
}
