/*
 * Supplies tab titles to a TabLayoutMediator by looking up each tab's position in a fixed array of
 * titles.
 */
package app.user.callbacks;

import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public TabTitleConfigurator(String[] titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] titles = this.titles;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The position must be less than titles.length, or the array lookup throws. For example, 3
        // titles allow only positions 0 to 2.
        tab.setText(titles[position]);
    }
}
