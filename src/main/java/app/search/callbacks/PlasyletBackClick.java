/*
 * Click listener that passes every click to the stored search activity's onBackPressed, so the tap
 * acts like the system back key.
 */
package app.search.callbacks;

import android.view.View;

import cn.torvolin.main.page.search.SearchPlasyletActivity;

public final class PlasyletBackClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    activity.onBackPressed();
  }

  public final SearchPlasyletActivity activity;

  public PlasyletBackClick(SearchPlasyletActivity activity) {
    this.activity=activity;
  }
}
