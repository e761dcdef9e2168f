/*
 * On tap, asks the home fragment to request permissions through initPermission, with a
 * DownloadPermissionCallback bound to the same fragment to receive the result.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeFragment;


public final class PermissionClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    
    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.homeFragment;
        fragment.initPermission(new DownloadPermissionCallback(fragment));
    }

    public PermissionClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
