/*
 * Starts the first data load when the ellatia fragment becomes visible.
 */
package app.ellatia.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.ellatia.EllatiaFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requests short-play data when the ellatia fragment reports that it is visible.
 */
public final class EllatiaVisibleObserver implements Observer {
    public final EllatiaFragment fragment;

    public EllatiaVisibleObserver(EllatiaFragment ellatiaFragment) {
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EllatiaFragment ellatiaFragment = this.fragment;
        Boolean it = (Boolean) obj;
        // A null Boolean throws here, and false values fall through without any request.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            // A non-null value means short-play data is already held, so becoming visible again
            // does not refetch.
            if (((MainViewModel) ellatiaFragment.getMViewModel()).getShortPlay().getValue() == null) {
                ellatiaFragment.getMViewModel().getShortPlay(ellatiaFragment.page, "");
            }
        }
    }
}
