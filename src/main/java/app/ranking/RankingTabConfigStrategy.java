/*
 * Names each ranking tab from the category list it was built with: the tab at position i gets the
 * type_name of the VodTypeBean at index i.
 */
package app.ranking;

import cn.torvolin.main.page.ranking.RankingActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.video.base.bean.VodTypeBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RankingTabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * A raw list whose elements are cast to VodTypeBean. It needs an entry for every pager
     * position, or get throws IndexOutOfBoundsException.
     */
    public final List typeList;

    public RankingTabConfigStrategy(List list) {
        this.typeList = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        List list = this.typeList;
        // A null tab throws here before the list is read.
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(((VodTypeBean) list.get(i)).getType_name());
    }
}
