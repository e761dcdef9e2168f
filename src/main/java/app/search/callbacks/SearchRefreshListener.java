/*
 * Handles a pull-to-refresh on the search result screen by restarting the search from the first
 * tab with the store's default tag, then closing the refresh indicator at once.
 */
package app.search.callbacks;

import cn.torvolin.main.page.search.SearchResultFragment;
import cn.torvolin.main.page.search.SearchViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRefreshListener implements OnRefreshListener {
    public final SearchResultFragment fragment;

    public SearchRefreshListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        AppStore store = AppStore.INSTANCE;
        // The shared start tab is reset to 1 before the call, so a refresh restarts from tab 1
        // whatever tab was active. The indicator closes without waiting for results.
        AppStore.startTab = 1;
        ((SearchViewModel) fragment.getMViewModel()).startSearch(AppStore.defaultTag, AppStore.startTab);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
