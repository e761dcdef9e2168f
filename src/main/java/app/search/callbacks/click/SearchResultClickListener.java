package app.search.callbacks.click;

import android.view.View;

import cn.torvolin.main.page.search.SearchActivity;
import cn.torvolin.main.page.search.SearchResultFragment;

import com.video.base.bean.SearchResultBean;
import com.video.base.view.ViewHolder;

import app.player.callbacks.ShortVideoChecker;

import j.q.c.j_2;

/**
 * Click on one search result row. Does nothing when the holder has no bound SearchResultBean.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final ViewHolder holder;
    public final BaseResultAdapter owner;

    public SearchResultClickListener(ViewHolder viewHolder, BaseResultAdapter resultAdapter) {
        this.holder = viewHolder;
        this.owner = resultAdapter;
    }

    @Override
    public final void onClick(View view) {
        ViewHolder viewHolder = this.holder;
        BaseResultAdapter resultAdapter = this.owner;
        j_2.f(viewHolder, "$holder");
        j_2.f(resultAdapter, "this$0");
        SearchResultBean searchResultBean = (SearchResultBean) viewHolder.data;
        if (searchResultBean != null) {
            // The owner must actually be a SearchResultFragment.ResultAdapter, or this cast throws
            // ClassCastException.
            SearchResultFragment.ResultAdapter fragmentAdapter = (SearchResultFragment.ResultAdapter) resultAdapter;
            j_2.f(searchResultBean, "item");
            Integer loadState = SearchResultFragment.viewModelOf(fragmentAdapter.this$0).loadState.getValue();
            // A search that is still running is reset before the result is handled
            if (loadState != null && loadState.intValue() == 1) {
                SearchResultFragment.viewModelOf(fragmentAdapter.this$0).resetSearch(false);
            }
            int searchType = SearchResultFragment.viewModelOf(fragmentAdapter.this$0).searchType;
            SearchActivity.Companion companion = SearchActivity.Companion;
            SearchActivity.Companion otherCompanion = SearchActivity.Companion;
            // Only search type 1 goes on to the short-video check with the item's vod_id. Every
            // other type stops here.
            if (searchType == 1) {
                ShortVideoChecker checker = ShortVideoChecker.INSTANCE;
                ShortVideoChecker.checkShortVideo(searchResultBean.getVod_id());
            }
        }
    }
}
