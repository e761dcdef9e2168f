package app.search.callbacks;

import cn.torvolin.main.page.search.SearchResultFragment;
import cn.torvolin.main.page.search.SearchViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.store.AppStore;

import j.q.c.j_2;

/**
 * Pull-to-refresh handler that restarts the search from the first tab.
 */
public final class SearchRefreshListener implements g.p.a.a.g.c_2 {
    public final SearchResultFragment fragment;

    public SearchRefreshListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(g.p.a.a.a.i_2 refreshLayout) {
        SearchResultFragment fragment = this.fragment;
        int defaultIndex = SearchResultFragment.DEFAULT_INDEX;
        j_2.f(fragment, "this$0");
        j_2.f(refreshLayout, "it");
        AppStore store = AppStore.INSTANCE;
        // The tab is written back to the shared store, not just passed in, so later readers of
        // AppStore.startTab see 1 too.
        AppStore.startTab = 1;
        ((SearchViewModel) fragment.getMViewModel()).startSearch(AppStore.defaultTag, AppStore.startTab);
        ((SmartRefreshLayout) refreshLayout).j();
    }
}
