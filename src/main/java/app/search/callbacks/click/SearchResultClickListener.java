/*
 * Handles a click on a search result row. It reads the row's bound result, resets a running search
 * through the fragment's view model, and for search type 1 passes the result's video id to the
 * short video check.
 */
package app.search.callbacks.click;

import android.view.View;

import cn.torvolin.main.page.search.SearchActivity;
import cn.torvolin.main.page.search.SearchResultFragment;

import com.video.base.bean.SearchResultBean;
import com.video.base.view.ViewHolder;

import app.player.callbacks.ShortVideoChecker;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickListener implements View.OnClickListener {
    public final ViewHolder<SearchResultBean> holder;
    public final SearchResultAdapter owner;

    public SearchResultClickListener(ViewHolder<SearchResultBean> viewHolder, SearchResultAdapter resultAdapter) {
        this.holder = viewHolder;
        this.owner = resultAdapter;
    }

    @Override
    public final void onClick(View view) {
        ViewHolder<SearchResultBean> viewHolder = this.holder;
        SearchResultAdapter resultAdapter = this.owner;
        // A holder with no bound data makes the click do nothing.
        SearchResultBean searchResultBean = (SearchResultBean) viewHolder.getData();
        if (searchResultBean != null) {
            // The owning adapter must be the fragment's ResultAdapter, because this cast is what
            // gives access to the fragment and its view model.
            SearchResultFragment.ResultAdapter fragmentAdapter = (SearchResultFragment.ResultAdapter) resultAdapter;
            Intrinsics.checkNotNullParameter(searchResultBean, "item");
            Integer loadState = SearchResultFragment.viewModelOf(fragmentAdapter.getFragment()).getLoadState().getValue();
            // A search that is still running is reset before the result is handled
            if (loadState != null && loadState.intValue() == 1) {
                // resetSearch receives false. The state observers treat code 1 as searching, and
                // that is the only state that leads to this reset.
                SearchResultFragment.viewModelOf(fragmentAdapter.getFragment()).resetSearch(false);
            }
            int searchType = SearchResultFragment.viewModelOf(fragmentAdapter.getFragment()).getSearchType();
            SearchActivity.Companion companion = SearchActivity.Companion;
            SearchActivity.Companion otherCompanion = SearchActivity.Companion;
            // Only search type 1 leads to the short video check. Any other type ends the click
            // after the optional reset.
            if (searchType == 1) {
                ShortVideoChecker checker = ShortVideoChecker.INSTANCE;
                ShortVideoChecker.checkShortVideo(searchResultBean.getVod_id());
            }
        }
    }
}
