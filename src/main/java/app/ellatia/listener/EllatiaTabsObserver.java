/*
 * Builds the ellatia fragment's category tabs and pages when short-play data arrives while the
 * main view model reports ready. The comma-separated category string gives one tab title and one
 * EllaTiaItemFragment per entry, each fragment carrying its category as the "tag" argument. The
 * pages go into a ViewPager2, and a TabLayoutMediator using EllatiaTabConfigurator links tabs to
 * pages. Before building, the ready flag is cleared, and an existing fragments list makes the call
 * return early. This keeps a repeated emission from adding a second set of tabs.
 */
package app.ellatia.listener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.main.home.adapter.ViewPagerFmAdapter;
import cn.torvolin.main.page.ellatia.EllaTiaItemFragment;
import cn.torvolin.main.page.ellatia.EllatiaFragment;
import cn.torvolin.main.page.ellatia.EllatiaPageCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.video.base.bean.ShortPlayBean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class EllatiaTabsObserver implements Observer {
    public final MainViewModel mainViewModel;
    public final EllatiaFragment fragment;

    public EllatiaTabsObserver(MainViewModel mainViewModel, EllatiaFragment ellatiaFragment) {
        this.mainViewModel = mainViewModel;
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EllatiaFragment ellatiaFragment = this.fragment;
        ShortPlayBean shortPlayBean = (ShortPlayBean) obj;
        int i = EllatiaFragment.START_INDEX;
        // When not ready, the value is ignored entirely. When ready, shortPlayBean is dereferenced
        // at once, so it has to be non-null.
        if (mainViewModel.isReady()) {
            String category = shortPlayBean.getCategory();
            Intrinsics.checkNotNullExpressionValue(category, "str");
            // Categories arrive as one comma-separated string
            ArrayList arrayList = new ArrayList();
            // Kotlin's split with limit 0 keeps empty pieces. For example, "drama,comedy" yields
            // two entries, "a,,b" yields three including an empty title, and an empty category
            // still yields one empty entry.
            for (Object obj2 : StringsKt.split(category, new String[]{","}, false, 0)) {
                arrayList.add(obj2);
            }
            ((MainViewModel) ellatiaFragment.getMViewModel()).setReady(false);
            if (true ^ arrayList.isEmpty()) {
                // Existing page fragments mean the tabs were already built. Going on would append
                // duplicate titles, tabs and pages.
                if (ellatiaFragment.fragments.size() > 0) {
                    return;
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ((TabLayout) ellatiaFragment._$_findCachedViewById(R.id.tab_ellatia_layout)).addTab(((TabLayout) ellatiaFragment._$_findCachedViewById(R.id.tab_ellatia_layout)).newTab());
                    // titles and fragments grow in step, so index i in each refers to the same
                    // category. EllatiaTabConfigurator relies on this.
                    ellatiaFragment.titles.add(str);
                    ArrayList<Fragment> q = ellatiaFragment.fragments;
                    Intrinsics.checkNotNullParameter(str, "tag_id");
                    Fragment ellaTiaItemFragment = new EllaTiaItemFragment();
                    Bundle bundle = new Bundle();
                    // The raw category string, possibly empty, becomes the page's "tag" argument.
                    bundle.putString("tag", str);
                    ellaTiaItemFragment.setArguments(bundle);
                    q.add(ellaTiaItemFragment);
                }
                ViewPager2 viewPager2 = (ViewPager2) ellatiaFragment._$_findCachedViewById(R.id.view_ellatia_page);
                FragmentManager childFragmentManager = ellatiaFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Lifecycle lifecycle = ellatiaFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                ArrayList<Fragment> fragments = ellatiaFragment.fragments;
                viewPager2.setAdapter(new ViewPagerFmAdapter(childFragmentManager, lifecycle, fragments));
                ((ViewPager2) ellatiaFragment._$_findCachedViewById(R.id.view_ellatia_page)).setOffscreenPageLimit(ellatiaFragment.fragments.size());
                ((ViewPager2) ellatiaFragment._$_findCachedViewById(R.id.view_ellatia_page)).registerOnPageChangeCallback(new EllatiaPageCallback());
                // attach() must come after setAdapter; TabLayoutMediator throws
                // IllegalStateException if the ViewPager2 has no adapter yet.
                new TabLayoutMediator((TabLayout) ellatiaFragment._$_findCachedViewById(R.id.tab_ellatia_layout), (ViewPager2) ellatiaFragment._$_findCachedViewById(R.id.view_ellatia_page), new EllatiaTabConfigurator(ellatiaFragment)).attach();
                ((TabLayout) ellatiaFragment._$_findCachedViewById(R.id.tab_ellatia_layout)).addOnTabSelectedListener(ellatiaFragment.tabListener);
                // Only the first tab gets a custom view: an 18sp bold white TextView copying its
                // label. getTabAt(0) is null-checked before use.
                TabLayout.Tab tabAt = ((TabLayout) ellatiaFragment._$_findCachedViewById(R.id.tab_ellatia_layout)).getTabAt(0);
                FragmentActivity activity = ellatiaFragment.getActivity();
                TextView textView = new TextView(activity);
                textView.setTextSize(18.0f);
                textView.setTypeface(Typeface.defaultFromStyle(1));
                textView.setTextColor(ellatiaFragment.getResources().getColor(R.color.white));
                textView.setText(tabAt != null ? tabAt.getText() : null);
                if (tabAt != null) {
                    tabAt.setCustomView(textView);
                }
                ((ViewPager2) ellatiaFragment._$_findCachedViewById(R.id.view_ellatia_page)).setCurrentItem(0);
            }
        }
    }
}
