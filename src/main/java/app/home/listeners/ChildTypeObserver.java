/*
 * Fills a category tab when the view model posts the type id whose data has loaded. It sets the
 * two condition labels and rebuilds the items from the banner and the non-empty sections. It then
 * refreshes the adapter and rebinds both labels to listeners that hold this emission's data. The
 * id is only a signal: the data comes from homeDataMap, which must already hold an entry for it.
 */
package app.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.home.bean.HomeBannerBean;
import cn.torvolin.main.R;
import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.main.home.HomeChild2Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.base.bean.HomeDataBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChildTypeObserver implements Observer {
    public final HomeChild2Fragment childFragment;
    public final MainViewModel viewModel;
    
    @Override
    public final void onChanged(Object value) {
        HomeChild2Fragment fragment = this.childFragment;
        String typeId = (String) value;
        int defaultPage = HomeChild2Fragment.defaultPage;
        // only react to data loaded for this fragment's type
        if (Intrinsics.areEqual(fragment.typeId, typeId)) {
            Object cached = viewModel.homeDataMap.get(typeId);
            // A missing map entry fails here with NullPointerException before any view is touched.
            Intrinsics.checkNotNull(cached);
            HomeDataBean data = (HomeDataBean) cached;
            ((TextView) fragment._$_findCachedViewById(R.id.tv_type1)).setText(data.getCondition1());
            ((TextView) fragment._$_findCachedViewById(R.id.tv_type2)).setText(data.getCondition2());
            // Clearing makes each load replace the previous items instead of appending to them.
            fragment.items.clear();
            // The banner item is added first on every rebuild, and its entries are not filtered.
            fragment.bannerData = new HomeBannerBean(data.getBanner());
            fragment.items.add(fragment.bannerData);
            List<HomeDataBean.ListDTO> list = data.getList();
            Intrinsics.checkNotNull(list);
            for (HomeDataBean.ListDTO listDTO : list) {
                // Sections with an empty inner list are skipped; a section whose title passes
                // j.v.e_2.f against the first section's title gets position 0.
                if (!listDTO.getList().isEmpty()) {
                    String title = listDTO.getTitle();
                    List<HomeDataBean.ListDTO> sections = data.getList();
                    Intrinsics.checkNotNull(sections);
                    if (j.v.e_2.f(title, sections.get(0).getTitle(), false, 2)) {
                        listDTO.setPosition(0);
                    }
                    fragment.items.add(listDTO);
                }
            }
            // New click listeners are created after each load, so a tap uses the conditions from
            // the latest data and not from an earlier emission.
            fragment.adapter.notifyDataSetChanged();
            ((TextView) fragment._$_findCachedViewById(R.id.tv_type1)).setOnClickListener(new Type1ClickListener(fragment, data));
            ((TextView) fragment._$_findCachedViewById(R.id.tv_type2)).setOnClickListener(new Type2ClickListener(fragment, data));
            ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.refreshLayout)).j();
        }
    }

    public ChildTypeObserver(HomeChild2Fragment childFragment, MainViewModel viewModel) {
        this.childFragment = childFragment;
        this.viewModel = viewModel;
    }
}
