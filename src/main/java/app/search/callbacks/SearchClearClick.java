/*
 * Click listener that empties the et_content field and sets the activity's searching flag to
 * false, undoing what SearchKeywordObserver sets.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.EditText;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchActivity;

public final class SearchClearClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    ((EditText) activity._$_findCachedViewById(R.id.et_content)).setText("");
    activity.setSearching(false);
  }

  public final SearchActivity activity;

  public SearchClearClick(SearchActivity activity) {
    this.activity=activity;
  }
}
