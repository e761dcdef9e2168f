/*
 * Click listener that empties the activity's et_content field; unlike SearchClearClick it leaves
 * any searching flag alone.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.EditText;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchPlasyletActivity;

public final class PlasyletClearClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    ((EditText) activity._$_findCachedViewById(R.id.et_content)).setText("");
  }

  public final SearchPlasyletActivity activity;

  public PlasyletClearClick(SearchPlasyletActivity activity) {
    this.activity=activity;
  }
}
