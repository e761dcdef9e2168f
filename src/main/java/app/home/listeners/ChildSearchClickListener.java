/*
 * On a tap in HomeChildFragment, opens the search screen with the fragment's context, the value 1
 * and empty search text. It then calls closeConPlayHis on the fragment's view model.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.main.home.HomeChildFragment;
import cn.torvolin.main.page.search.SearchActivity;

public final class ChildSearchClickListener implements View.OnClickListener {
  public final HomeChildFragment fragment;

  public ChildSearchClickListener(HomeChildFragment homeChildFragment) {
    this.fragment = homeChildFragment;
  }

  @Override
  public final void onClick(View view) {
    HomeChildFragment homeChildFragment = this.fragment;
    int page = HomeChildFragment.defaultPage;
    Context mContext = homeChildFragment.getMContext();
    SearchActivity.Companion companion = SearchActivity.Companion;
    companion.start(mContext, 1, "");
    homeChildFragment.getMViewModel().closeConPlayHis();
  }
}
