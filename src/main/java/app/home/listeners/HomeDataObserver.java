/*
 * Observer that rebuilds a home tab's flat item list when a type id is emitted, but only when that
 * id equals the fragment's own typeId. It reads the HomeDataBean cached in the view model's
 * homeDataMap under that id and flattens it into items in a fixed order: one banner wrapper, then
 * all classes, then each non-empty list section's header followed by its entries, then the live
 * section's header and all its entries. The adapter is then told the whole data set changed.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import app.home.bean.HomeBannerBean;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.main.home.HomeChild22Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.base.bean.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页 home数据LiveData变化Observer
 * */
public final class HomeDataObserver implements Observer {
    public final HomeChild22Fragment fragment;
    public final MainViewModel viewModel;

    public HomeDataObserver(HomeChild22Fragment fragment,MainViewModel viewModel) {
        this.fragment=fragment;
        this.viewModel=viewModel;

    }

    @Override
    public final void onChanged(Object obj) {
        HomeChild22Fragment homeChild22Fragment=this.fragment;
        MainViewModel mainViewModel=this.viewModel;
        String str = (String) obj;

        int i = HomeChild22Fragment.defaultIndex;
        // Emissions carrying any other id are ignored, so a fragment only rebuilds for its own
        // type.
        if (Intrinsics.areEqual(homeChild22Fragment.typeId, str)) {
            HomeDataBean homeDataBean = mainViewModel.homeDataMap.get(str);
            // The map must already hold data for this id; a missing entry throws before items is
            // cleared.
            Intrinsics.checkNotNull(homeDataBean);
            HomeDataBean homeDataBean2 = homeDataBean;
            homeChild22Fragment.items.clear();
            homeChild22Fragment.banner = new HomeBannerBean(homeDataBean2.getBanner());
            ArrayList<Object> arrayList = homeChild22Fragment.items;
            HomeBannerBean homeBannerBean = homeChild22Fragment.banner;
            Intrinsics.checkNotNull(homeBannerBean);
            arrayList.add(homeBannerBean);
            homeChild22Fragment.items.addAll(homeDataBean2.getClasses());
            List<HomeDataBean.ListDTO> list = homeDataBean2.getList();
            Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
            // A null list throws here, so a bean without a list never reaches the loop.
            Intrinsics.checkNotNull(valueOf);
            int intValue = valueOf.intValue();
            for (int i2 = 0; i2 < intValue; i2++) {
                List<HomeDataBean.ListDTO> list2 = homeDataBean2.getList();
                Intrinsics.checkNotNull(list2);
                HomeDataBean.ListDTO listDTO = list2.get(i2);
                // Sections with no entries are skipped whole, header included; for example
                // sections of sizes 3, 0 and 2 add 4 + 3 = 7 items.
                if (!listDTO.getList().isEmpty()) {
                    homeChild22Fragment.items.add(listDTO);
                    homeChild22Fragment.items.addAll(listDTO.getList());
                }
            }
            HomeDataBean.ListDTO like = homeDataBean2.getLive();
            homeChild22Fragment.items.add(like);
            int size = like.getList().size();
            for (int i3 = 0; i3 < size; i3++) {
                // Each live entry gets setOne(true) before it is added, unlike the entries of the
                // list sections.
                like.getList().get(i3).setOne(true);
                homeChild22Fragment.items.add(like.getList().get(i3));
            }
            homeChild22Fragment.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) homeChild22Fragment._$_findCachedViewById(R.id.refreshLayout)).j();
        }

    }
}
