/*
 * Observer that moves the home ViewPager2 to the page whose type id equals the emitted string,
 * using the entry's index in the view model's vod type list as the page position.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.home.HomeFragment;

import com.video.base.bean.VodTypeBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页点击tab数据LiveData变化Observer
 * */
public final class HomeTabObserver implements Observer<String> {
    public final HomeFragment fragment;

    public HomeTabObserver(HomeFragment _this) {
        this.fragment=_this;
    }

    @Override
    public final void onChanged(String obj) {
        HomeFragment fragment=this.fragment;
        String str = obj;

        List<VodTypeBean> value = fragment.getMViewModel().getVodTypeList().getValue();
        // The type list must be loaded before an id is emitted; a null value throws.
        Intrinsics.checkNotNull(value);
        int size = value.size();
        for (int i2 = 0; i2 < size; i2++) {
            List<VodTypeBean> value2 = fragment.getMViewModel().getVodTypeList().getValue();
            Intrinsics.checkNotNull(value2);
            // The loop does not stop at a match, so if several entries share the id the last one's
            // page wins; no match leaves the page unchanged.
            if (Intrinsics.areEqual(str, value2.get(i2).getType_id())) {
                ((ViewPager2) fragment._$_findCachedViewById(R.id.view_page)).setCurrentItem(i2);
            }
        }

    }
}
