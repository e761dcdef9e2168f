/*
 * Click handler that opens the search screen with a mode chosen from the fragment's current tab
 * name, then calls the view model's closeConPlayHis.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeFragment;
import cn.torvolin.main.page.search.SearchActivity;


/**
 * 首页 点击跳转搜索页面
 * */
    public final class SearchClickListener implements View.OnClickListener {

        public final HomeFragment fragment;

    public SearchClickListener(HomeFragment fragment) {
            this.fragment=fragment;

        }

        @Override
        public final void onClick(View view) {
            HomeFragment fragment=this.fragment;
            // Tab "小说" passes 2 and tab "漫画" passes 3; every other name passes 1. currentTabName
            // must not be null, since equals is called on it.
            if (fragment.currentTabName.equals("小说")) {
                SearchActivity.Companion.start(fragment.getMContext(), 2, "");
            } else if (fragment.currentTabName.equals("漫画")) {
                SearchActivity.Companion.start(fragment.getMContext(), 3, "");
            } else {
                SearchActivity.Companion.start(fragment.getMContext(), 1, "");
            }
            fragment.getMViewModel().closeConPlayHis();

        }

}
