/*
 * Observer that marks the activity as searching and puts each keyword it receives into the
 * et_content field with the cursor at the end. It then hides the soft keyboard and switches the
 * view pager to page 1.
 */
package app.search.callbacks;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.util.CacheUtils;

import cn.torvolin.main.R;
import cn.torvolin.main.page.search.SearchActivity;

import com.video.base.view.wiget.GestureForbidViewPager;

public final class SearchKeywordObserver implements Observer<String> {
  @Override public final void onChanged(String it) {
    // The flag is set before the text changes; SearchClearClick is the only shown code that sets
    // it back to false.
    activity.setSearching(true);
    // The cursor index is the length of the text just set, so "abc" puts it at 3, after the last
    // character.
    int etContent = R.id.et_content;
    ((EditText) activity._$_findCachedViewById(etContent)).setText(it);
    ((EditText) activity._$_findCachedViewById(etContent))
        .setSelection(((EditText) activity._$_findCachedViewById(etContent)).getText().toString().length());
    EditText text = (EditText) activity._$_findCachedViewById(etContent);
    CacheUtils.hideSoftInput(text);
    ((GestureForbidViewPager) activity._$_findCachedViewById(R.id.viewpager)).setCurrentItem(1);
  }

  public final SearchActivity activity;

  public SearchKeywordObserver(SearchActivity activity) {
    this.activity=activity;
  }
}
