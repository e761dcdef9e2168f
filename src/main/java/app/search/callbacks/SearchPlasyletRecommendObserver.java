/*
 * Observer for the plasylet recommendation response. When the response succeeds, it fills the
 * top-search adapter with the vod_name of each list entry and, if there are hot items, fills the
 * hot adapter with them.
 */
package app.search.callbacks;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.search.SearchHotPlasyletFragment;

import com.video.base.bean.ShortRecommend;

import java.util.ArrayList;

public final class SearchPlasyletRecommendObserver implements Observer<ShortRecommend> {
  @Override public final void onChanged(ShortRecommend it) {
    // Any code other than 1 leaves both adapters as they were.
    if (it.getCode() == 1) {
      ArrayList<String> names = new ArrayList<>();
      for (ShortRecommend.ListDTO item : it.getList()) {
        names.add(item.getVod_name());
      }
      fragment.getTopSearchAdapter().setNewData(names);
      // A null or empty hot list keeps whatever the hot adapter already shows instead of blanking
      // it.
      if (it.getHot() != null && !it.getHot().isEmpty()) {
        fragment.getHotAdapter().setNewData(it.getHot());
      }
    }
  }

  public final SearchHotPlasyletFragment fragment;

  public SearchPlasyletRecommendObserver(SearchHotPlasyletFragment fragment) {
    this.fragment=fragment;
  }
}
