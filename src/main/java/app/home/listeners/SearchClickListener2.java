/*
 * Opens the search screen from a category tab through SearchActivity.Companion.start, passing the
 * fragment's context, the value 1 and an empty string. The fragment's typeName is not passed on.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild2Fragment;
import cn.torvolin.main.page.search.SearchActivity;


public final class SearchClickListener2 implements View.OnClickListener {
    public final HomeChild2Fragment childFragment;
    
    @Override
    public final void onClick(View view) {
        HomeChild2Fragment fragment = this.childFragment;
        int defaultPage = HomeChild2Fragment.defaultPage;
        SearchActivity.Companion launcher = SearchActivity.Companion;
        Context mContext = fragment.getMContext();
        SearchActivity.Companion.start(mContext, 1, "");
    }

    public SearchClickListener2(HomeChild2Fragment homeChild2Fragment) {
        this.childFragment = homeChild2Fragment;
    }
}
