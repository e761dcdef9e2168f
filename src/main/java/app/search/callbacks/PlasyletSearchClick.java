/*
 * Click listener that reads the et_content text. When the text is not empty, it saves it to the
 * view model's plasylet history, starts a plasylet search with it and makes the view pager
 * visible.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.EditText;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchPlasyletActivity;

import com.video.base.view.wiget.GestureForbidViewPager;

public final class PlasyletSearchClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    String keyword = ((EditText) activity._$_findCachedViewById(R.id.et_content)).getText().toString();
    // An empty field does nothing at all. Text made only of spaces has a length above zero, so it
    // is still saved and searched.
    if (keyword.length() != 0) {
      activity.getMViewModel().addPlasyletHistory(keyword);
      activity.getMViewModel().startPlasyletSearch(keyword);
      ((GestureForbidViewPager) activity._$_findCachedViewById(R.id.viewpager)).setVisibility(View.VISIBLE);
    }
  }

  public final SearchPlasyletActivity activity;

  public PlasyletSearchClick(SearchPlasyletActivity activity) {
    this.activity=activity;
  }
}
