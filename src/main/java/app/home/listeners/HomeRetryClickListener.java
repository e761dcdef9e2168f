/*
 * On tap, calls only closeConPlayHis on the home fragment's view model; it starts no screen and
 * reads no other state.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeFragment;


public final class HomeRetryClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    
    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.homeFragment;
        fragment.getMViewModel().closeConPlayHis();
    }

    public HomeRetryClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
