/*
 * Observer that builds the home page's tabs and pages once, the first time a non-empty vod type
 * list arrives. For each type it adds a tab, records the type name in tabTitles, clears a cached
 * string when caching is on, and creates a child fragment chosen by type id with the id and name
 * as arguments. It then hands the fragments to a ViewPager2 adapter, links the TabLayout to the
 * pager through TabLayoutMediator, styles the first tab's title and wires the history close and
 * history text clicks.
 */
package app.home.listeners;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.util.CacheUtils;
import app.store.AppStore;
import app.text.Strings;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.home.ComicsMainFragment;
import cn.torvolin.main.page.main.home.HomeChild3Fragment;
import cn.torvolin.main.page.main.home.HomeChildFragment;
import cn.torvolin.main.page.main.home.HomeFragment;
import cn.torvolin.main.page.main.home.NovelMainFragment;
import cn.torvolin.main.page.main.home.adapter.ViewPagerFmAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.video.base.BaseApp;
import com.video.base.bean.AppConfigBean;
import com.video.base.bean.VodTypeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
* 首页初始化tab LiveData变化Observer
* */
public final class HomeTabsObserver implements Observer {
    public final HomeFragment fragment;

    public HomeTabsObserver(HomeFragment mHomeFragment) {
        this.fragment=mHomeFragment;
    }

@Override
public final void onChanged(Object it_) {
    HomeFragment fragment=this.fragment;
    List<VodTypeBean> vodTypeDataList = (List<VodTypeBean>) it_;

    // Both checks throw on a null list, so only a non-null list reaches the build step.
    Intrinsics.checkNotNullExpressionValue(vodTypeDataList, "it");
    Intrinsics.checkNotNullParameter(vodTypeDataList, "list");
    // tabTitles acts as a built-once flag: once it holds any title, later emissions are ignored,
    // so fragments are never added twice. An empty list does nothing and leaves tabTitles empty,
    // so a later non-empty list can still build.
    if (!vodTypeDataList.isEmpty() && fragment.tabTitles.size() <= 0) {
        int size = vodTypeDataList.size();
        int i2 = 0;
        while (i2 < size) {
            VodTypeBean vodTypeBean = vodTypeDataList.get(i2);
            ((TabLayout) fragment._$_findCachedViewById(R.id.tab_layout)).addTab(((TabLayout) fragment._$_findCachedViewById(R.id.tab_layout)).newTab());
            // tabTitles and fragments each get one entry per type in list order, so index i2 names
            // the same type in both.
            fragment.tabTitles.add(vodTypeBean.getType_name());
            AppStore appStore = AppStore.INSTANCE;
            AppConfigBean appConfig = AppStore.appConfig;
            boolean z = true;
            // Caching counts as on only when an app config exists and its cache_status is exactly
            // 1; a null config or any other value skips the save.
            if (!(appConfig != null && appConfig.getCache_status() == 1)) {
                z = false;
            }
            if (z) {
                // The key is "home" followed by the type id, for example type id "5" gives
                // "home5", and an empty string is stored under it.
                CacheUtils.saveString(BaseApp.getInstance(), Strings.newBuilderFromString("home").append(vodTypeBean.getType_id()).toString(), "");
            }
            // Type ids "20", "22", "23" and "24" each have their own branch; any other id also
            // gets a HomeChildFragment, the same class "20" uses.
            if (Intrinsics.areEqual("20", vodTypeBean.getType_id())) {
                ArrayList<Fragment> arrayList = fragment.fragments;
                String type_id = vodTypeBean.getType_id();
                // The "type_name" argument comes from Strings.checkTypeName rather than directly
                // from getType_name.
                String str = Strings.checkTypeName(vodTypeBean, type_id, "type_id", "type_name");
                HomeChildFragment homeChildFragment = new HomeChildFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type_id", type_id);
                bundle.putString("type_name", str);
                homeChildFragment.setArguments(bundle);
                arrayList.add(homeChildFragment);
            } else if (Intrinsics.areEqual("22", vodTypeBean.getType_id())) {
                ArrayList<Fragment> arrayList2 = fragment.fragments;
                String type_id = vodTypeBean.getType_id();
                String str2 = Strings.checkTypeName(vodTypeBean, type_id, "type_id", "type_name");
                NovelMainFragment novelMainFragment = new NovelMainFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("type_id", type_id);
                bundle2.putString("type_name", str2);
                novelMainFragment.setArguments(bundle2);
                arrayList2.add(novelMainFragment);
            } else if (Intrinsics.areEqual("23", vodTypeBean.getType_id())) {
                ArrayList<Fragment> arrayList3 = fragment.fragments;
                String type_id = vodTypeBean.getType_id();
                String str3 = Strings.checkTypeName(vodTypeBean, type_id, "type_id", "type_name");
                ComicsMainFragment comicsMainFragment = new ComicsMainFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("type_id", type_id);
                bundle3.putString("type_name", str3);
                comicsMainFragment.setArguments(bundle3);
                arrayList3.add(comicsMainFragment);
            } else if (Intrinsics.areEqual("24", vodTypeBean.getType_id())) {
                ArrayList<Fragment> arrayList4 = fragment.fragments;
                String type_id2 = vodTypeBean.getType_id();
                String str4 = Strings.checkTypeName(vodTypeBean, type_id2, "type_id", "type_name");
                HomeChild3Fragment homeChild3Fragment = new HomeChild3Fragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("type_id", type_id2);
                bundle4.putString("type_name", str4);
                // Only this branch also passes the type's position as "type_index", for example 3
                // when "24" is the fourth entry.
                bundle4.putInt("type_index", i2);
                homeChild3Fragment.setArguments(bundle4);
                arrayList4.add(homeChild3Fragment);
            } else {
                ArrayList<Fragment> arrayList5 = fragment.fragments;
                String type_id = vodTypeBean.getType_id();
                String str5 = Strings.checkTypeName(vodTypeBean, type_id, "type_id", "type_name");
                HomeChildFragment homeChildFragment2 = new HomeChildFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putString("type_id", type_id);
                bundle5.putString("type_name", str5);
                homeChildFragment2.setArguments(bundle5);
                arrayList5.add(homeChildFragment2);
            }
            i2++;
        }
        ViewPager2 view_page = (ViewPager2) fragment._$_findCachedViewById(R.id.view_page);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter receives the fragments list built above, so pages appear in the order the
        // types arrived.
        view_page.setAdapter(new ViewPagerFmAdapter(childFragmentManager, lifecycle, fragment.fragments));
        // The offscreen limit equals the page count, so every page is kept once created, whichever
        // page is current.
        view_page.setOffscreenPageLimit(fragment.fragments.size());
        view_page.setCurrentItem(0);
        // TabLayoutMediator.attach needs the pager's adapter to be set, which is why this comes
        // after setAdapter; TabTitleConfigurator is passed as its per-tab configuration strategy.
        new TabLayoutMediator((TabLayout) fragment._$_findCachedViewById(R.id.tab_layout), (ViewPager2) fragment._$_findCachedViewById(R.id.view_page), new TabTitleConfigurator(fragment)).attach();
        ((TabLayout) fragment._$_findCachedViewById(R.id.tab_layout)).addOnTabSelectedListener(fragment.tabSelectedListener);
        // Tab 0 gets a custom TextView here, 18sp bold white with the tab's current text; if there
        // is no first tab the text stays null and setCustomView is skipped.
        TabLayout.Tab tabAt = ((TabLayout) fragment._$_findCachedViewById(R.id.tab_layout)).getTabAt(0);
        CharSequence text = null;
        TextView textView = new TextView(fragment.getActivity());
        textView.setTextSize(18.0f);
        textView.setTypeface(Typeface.defaultFromStyle(1));
        textView.setTextColor(fragment.getResources().getColor(R.color.white));
        if (tabAt != null) {
            text = tabAt.getText();
        }
        textView.setText(text);
        if (tabAt != null) {
            tabAt.setCustomView(textView);
        }
        ((ImageView) fragment._$_findCachedViewById(R.id.imgClosHis)).setOnClickListener(new HomeRetryClickListener(fragment));
        ((TextView) fragment._$_findCachedViewById(R.id.tvHis)).setOnClickListener(new HistoryClickListener(fragment));
    }
}
}
