/*
 * Click listener that clears the plasylet search history. It uses the fixed key
 * key_history_plasylet_video, saves an empty list as JSON into the sp_search_history_plasylet
 * store and then calls refreshPlasyletHistory on the fragment's view model.
 */
package app.search.callbacks;

import android.view.View;

import app.util.CacheUtils;
import app.search.EllatiaSearchHistory;

import cn.torvolin.main.page.search.SearchHotPlasyletFragment;
import cn.torvolin.main.page.search.SearchViewModel;

import com.video.base.BaseApp;

import java.util.List;

public final class SearchHotPlasyletClearClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    SearchViewModel viewModel = fragment.getMViewModel();
    // The history is copied into a new ArrayList before clear(), so the list returned by
    // getEllatiaSearchHistory is not changed itself; only the emptied copy is written out.
    List<String> history = new java.util.ArrayList<>(EllatiaSearchHistory.INSTANCE.getEllatiaSearchHistory("key_history_plasylet_video"));
    history.clear();
    String json = EllatiaSearchHistory.INSTANCE.getGson().toJson(history);
    CacheUtils.putString(BaseApp.getContext(), "key_history_plasylet_video", json, "sp_search_history_plasylet");
    viewModel.refreshPlasyletHistory();
  }

  public final SearchHotPlasyletFragment fragment;

  public SearchHotPlasyletClearClick(SearchHotPlasyletFragment fragment) {
    this.fragment=fragment;
  }
}
