/*
 * Names each tab a TabLayoutMediator builds, using the string at the tab's position in the array
 * passed in.
 */
package app.message.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MessageFansTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] t;

    public MessageFansTabConfigurator(String[] t) {
        this.t = t;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The array must have an entry for every position the mediator asks for.
        tab.setText(t[position]);
    }
}
