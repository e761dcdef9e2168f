/*
 * Names each tab built by a TabLayoutMediator after the entry at the same index in the home
 * fragment's tabTitles. That list needs at least as many entries as there are tabs, or get throws.
 */
package app.home.listeners;

import cn.torvolin.main.page.main.home.HomeFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment homeFragment;
    
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        HomeFragment fragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(fragment.tabTitles.get(i));
    }

    public TabTitleConfigurator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
