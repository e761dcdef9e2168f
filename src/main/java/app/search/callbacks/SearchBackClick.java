/*
 * Click listener that passes every click to the stored search activity's onBackPressed, the same
 * as the system back key.
 */
package app.search.callbacks;

import android.view.View;

import cn.torvolin.main.page.search.SearchActivity;

public final class SearchBackClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    activity.onBackPressed();
  }

  public final SearchActivity activity;

  public SearchBackClick(SearchActivity activity) {
    this.activity=activity;
  }
}
