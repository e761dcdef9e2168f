package app.search.callbacks;

import app.store.AppStore;

import cn.torvolin.main.page.search.SearchResultFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.ui.listener.OnLoadMoreListener;

public final class SearchResultLoadMoreListener implements OnLoadMoreListener {
  @Override public final void onLoadMore(RefreshLayout rt) {
    AppStore.page++;
    fragment.getMViewModel().search(AppStore.keyword, AppStore.page);
  }

  public final SearchResultFragment fragment;

  public SearchResultLoadMoreListener(SearchResultFragment fragment) {
    this.fragment=fragment;
  }
}
