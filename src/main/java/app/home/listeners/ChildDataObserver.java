/*
 * Rebuilds a home tab's item list when the view model posts the type id whose data has loaded. The
 * posted value is only the id; the data is read from the view model's home data map, which must be
 * filled before the id is posted. The list is rebuilt in a fixed order: banner, HitTypeBean,
 * HomeZhuiBean, HomeXiBean, the list sections, CelebrityBean, then VideoTypeBean2. After that the
 * adapter is refreshed, the page counter is set back to 1 and the pull-to-refresh is finished.
 */
package app.home.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.home.banner.VideoTypeBean2;
import app.home.bean.HomeBannerBean;
import app.store.AppStore;
import cn.torvolin.main.R;
import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.main.home.HomeChildFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.CelebrityBean;
import com.video.base.bean.HitTypeBean;
import com.video.base.bean.HomeDataBean;
import com.video.base.bean.HomeXiBean;
import com.video.base.bean.HomeZhuiBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChildDataObserver implements Observer {
    public final HomeChildFragment childFragment;
    public final MainViewModel viewModel;
    
    @Override
    public final void onChanged(Object value) {
        HomeChildFragment fragment = this.childFragment;
        String typeId = (String) value;
        int defaultPage = HomeChildFragment.defaultPage;
        // only react to data loaded for this fragment's type
        if (Intrinsics.areEqual(fragment.typeId, typeId)) {
            // The lookup must find an entry; a missing one fails checkNotNull with
            // NullPointerException instead of leaving the list as it was.
            Object cached = viewModel.getHomeDataMap().get(typeId);
            Intrinsics.checkNotNull(cached);
            HomeDataBean homeDataBean = (HomeDataBean) cached;
            Intrinsics.checkNotNullParameter(homeDataBean, "data");
            // Clearing first makes a repeated emission for the same id replace the list rather
            // than append to it.
            fragment.items.clear();
            // Guests keep every banner entry, including ones named "banner_ad"; for other users
            // those entries are removed through the banner list's own iterator.
            if (!AppStore.INSTANCE.isGuest()) {
                // drop the ad entries from the banner list
                ArrayList<HomeDataBean.BannerDTO> banner = homeDataBean.getBanner();
                Iterator<HomeDataBean.BannerDTO> iterator = banner != null ? banner.iterator() : null;
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        HomeDataBean.BannerDTO bannerDTO = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(bannerDTO, "iterator.next()");
                        if (Intrinsics.areEqual(bannerDTO.getVod_name(), "banner_ad")) {
                            iterator.remove();
                        }
                    }
                }
            }
            // bannerData is kept on the fragment and also added as the first item, so it stays at
            // the head of the list.
            fragment.bannerData = new HomeBannerBean(homeDataBean.getBanner());
            fragment.items.add(fragment.bannerData);
            // each section is skipped only when its list is empty; a null list still adds it
            if (!(homeDataBean.getClasses() != null && homeDataBean.getClasses().isEmpty())) {
                fragment.items.add(new HitTypeBean(homeDataBean.getClasses()));
            }
            if (!(homeDataBean.getZhui() != null && homeDataBean.getZhui().isEmpty())) {
                fragment.items.add(new HomeZhuiBean(homeDataBean.getZhui()));
            }
            if (!(homeDataBean.getLike() != null && homeDataBean.getLike().isEmpty())) {
                fragment.items.add(new HomeXiBean(homeDataBean.getLike()));
            }
            // Unlike the optional sections above, this list must be non-null; a null list throws
            // here.
            List<HomeDataBean.ListDTO> list = homeDataBean.getList();
            Intrinsics.checkNotNull(list);
            Iterator<HomeDataBean.ListDTO> listIterator = list.iterator();
            while (listIterator.hasNext()) {
                HomeDataBean.ListDTO next = listIterator.next();
                // A section with an empty inner list is skipped. Any section titled like the first
                // one gets position 0: for sections "Hot", "New", "Hot", both "Hot" entries get 0.
                // The first section also matches itself even if it was skipped.
                if (!(next.getList() != null && next.getList().isEmpty())) {
                    String title = next.getTitle();
                    List<HomeDataBean.ListDTO> sections = homeDataBean.getList();
                    Intrinsics.checkNotNull(sections);
                    if (kotlin.text.StringsKt.equals(title, sections.get(0).getTitle(), false)) {
                        next.setPosition(0);
                    }
                    fragment.items.add(next);
                }
            }
            if (!(homeDataBean.getActor() != null && homeDataBean.getActor().isEmpty())) {
                fragment.items.add(new CelebrityBean(homeDataBean.getActor()));
            }
            ArrayList<HomeDataBean.Type> types = homeDataBean.getType();
            if (!(types != null && types.isEmpty())) {
                fragment.items.add(new VideoTypeBean2(homeDataBean.getType()));
            }
            Log.e("setListAd", "initData");
            fragment.adapter.notifyDataSetChanged();
            fragment.page = 1;
            ((SmartRefreshLayout) fragment._$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
        }
    }

    public ChildDataObserver(HomeChildFragment homeChildFragment, MainViewModel mainViewModel) {
        this.childFragment = homeChildFragment;
        this.viewModel = mainViewModel;
    }
}
