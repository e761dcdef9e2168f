package app.search.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.search.SearchActivity;

import java.util.List;

public final class SearchResultListObserver implements Observer<List> {
  @Override public final void onChanged(List e) {
    // The activity does not act on the result list itself.
  }

  public final SearchActivity activity;

  public SearchResultListObserver(SearchActivity activity) {
    this.activity=activity;
  }
}
