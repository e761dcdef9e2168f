/*
 * Click listener that starts a new search from the et_content text. When the text is not empty, it
 * resets paging, saves the keyword to history, asks the view model for page 1, hides rcy_search
 * and shows the view pager.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.store.AppStore;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchActivity;
import cn.torvolin.main.page.search.SearchViewModel;

import com.video.base.view.wiget.GestureForbidViewPager;

public final class SearchSubmitClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    String keyword = ((EditText) activity._$_findCachedViewById(R.id.et_content)).getText().toString();
    if (keyword.length() != 0) {
      // Resetting the shared counter to 1 makes SearchResultStateObserver clear old results and
      // makes the next load-more ask for page 2.
      AppStore.startTab = 1;
      activity.getMViewModel().addHistory(keyword);
      activity.getMViewModel().startSearch(keyword, 1);
      ((RecyclerView) activity._$_findCachedViewById(R.id.rcy_search)).setVisibility(View.GONE);
      ((GestureForbidViewPager) activity._$_findCachedViewById(R.id.viewpager)).setVisibility(View.VISIBLE);
    }
  }

  public final SearchActivity activity;

  public SearchSubmitClick(SearchActivity activity) {
    this.activity=activity;
  }
}
