/*
 * Supplies tab labels to a TabLayoutMediator: tab i takes the fragment's titles entry i.
 */
package app.ellatia.listener;

import cn.torvolin.main.page.ellatia.EllatiaFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class EllatiaTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final EllatiaFragment fragment;

    public EllatiaTabConfigurator(EllatiaFragment ellatiaFragment) {
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        EllatiaFragment ellatiaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // titles needs an entry for every page position the mediator configures, or get(i) throws.
        // EllatiaTabsObserver adds one title per page fragment to keep the two lists aligned.
        tab.setText(ellatiaFragment.titles.get(i));
    }
}
