/*
 * Load-more callback for the refresh layout. It moves the shared AppStore.startTab page counter
 * forward and asks the view model to search AppStore.defaultTag at the new page.
 */
package app.search.callbacks;

import app.store.AppStore;

import cn.torvolin.main.page.search.SearchResultFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class SearchResultLoadMoreListener implements OnLoadMoreListener {
  @Override public final void onLoadMore(RefreshLayout rt) {
    // startTab is shared static state that SearchSubmitClick resets to 1, so the first load-more
    // asks for page 2 and the next one for page 3.
    AppStore.startTab++;
    fragment.getMViewModel().startSearch(AppStore.defaultTag, AppStore.startTab);
  }

  public final SearchResultFragment fragment;

  public SearchResultLoadMoreListener(SearchResultFragment fragment) {
    this.fragment=fragment;
  }
}
