/*
 * Observer that turns each search response into a list of names and puts it into the fragment's
 * top-search adapter.
 */
package app.search.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.search.SearchHotFragment;

import com.video.base.bean.SearchBean;
import com.video.base.bean.SearchBeanz;

import java.util.ArrayList;

public final class SearchHotObserver implements Observer<SearchBean> {
  @Override public final void onChanged(SearchBean it) {
    ArrayList<String> names = new ArrayList<>();
    // Only vod_name is kept from each hot entry, in the same order as getHot(), so the adapter
    // shows names in response order.
    for (SearchBeanz item : it.getHot()) {
      names.add(item.getVod_name());
    }
    fragment.getTopSearchAdapter().setNewData(names);
  }

  public final SearchHotFragment fragment;

  public SearchHotObserver(SearchHotFragment fragment) {
    this.fragment=fragment;
  }
}
