/*
 * Observer that forwards a LiveData Boolean to the fragment's controlVideo, gated by the
 * fragment's isResumed field.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.home.HomeChild22Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 为true时只在isResumed时调用controlVideo，为false时直接调用
 * */
public final class RefreshStateObserver implements Observer {
    public final HomeChild22Fragment fragment;

    public RefreshStateObserver(HomeChild22Fragment fragment) {
        this.fragment=fragment;
        }

@Override
public final void onChanged(Object it) {
    HomeChild22Fragment fragment=this.fragment;
    Boolean aBoolean = (Boolean) it;
    int i = HomeChild22Fragment.defaultIndex;
    // A null value throws here before it is unboxed; a true value that arrives while not resumed
    // is dropped, not queued for later.
    Intrinsics.checkNotNullExpressionValue(aBoolean, "it");
    if (aBoolean) {
        if (fragment.isResumed) {
            fragment.controlVideo(aBoolean);
        }
    } else {
        fragment.controlVideo(aBoolean);
    }
}
}
