/*
 * Observer that hides the conPlayHis layout when its LiveData emits true; a false value leaves the
 * view as it is.
 */
package app.home.listeners;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
* 播放历史隐藏LiveData变化Observer
* */
public final class HistoryVisibilityObserver implements Observer {
    public final HomeFragment fragment;
    public HistoryVisibilityObserver(HomeFragment mainFragment) {
        this.fragment=mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment=this.fragment;
     Boolean   bool = (Boolean) obj;

        // A null emission throws here, before the Boolean is unboxed by the if below.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            // 8 is View.GONE, so setVisibility is only called while the layout is still visible or
            // invisible.
            if (((ConstraintLayout) fragment._$_findCachedViewById(R.id.conPlayHis)).getVisibility() != 8) {
                ((ConstraintLayout) fragment._$_findCachedViewById(R.id.conPlayHis)).setVisibility(View.GONE);
            }
        }
    }
}
