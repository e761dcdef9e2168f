/*
 * Reacts to each new list for the ellatia fragment by toggling one container's visibility.
 */
package app.ellatia.listener;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.ellatia.EllatiaFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shows the ellatia list container when data arrives and fills the adapter.
 */
public final class EllatiaListObserver implements Observer {
    public final EllatiaFragment fragment;

    public EllatiaListObserver(EllatiaFragment ellatiaFragment) {
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EllatiaFragment ellatiaFragment = this.fragment;
        List list = (List) obj;
        // A null list fails here with the Kotlin NullPointerException before any view is touched.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list only hides the container and leaves the adapter's previous rows in place.
        // A non-empty list replaces the rows before the container is shown.
        if (true ^ list.isEmpty()) {
            ellatiaFragment.adapter.setNewData(list);
            ((RelativeLayout) ellatiaFragment._$_findCachedViewById(R.id.rl_ellatia_gk)).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) ellatiaFragment._$_findCachedViewById(R.id.rl_ellatia_gk)).setVisibility(View.GONE);
        }
    }
}
