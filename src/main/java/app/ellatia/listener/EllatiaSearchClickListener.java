package app.ellatia.listener;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.ellatia.EllatiaFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens SearchPlasyletActivity from the ellatia fragment. The intent carries no extras.
 */
public final class EllatiaSearchClickListener implements View.OnClickListener {
    public final EllatiaFragment fragment;

    public EllatiaSearchClickListener(EllatiaFragment ellatiaFragment) {
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onClick(View view) {
        EllatiaFragment ellatiaFragment = this.fragment;
        int i = EllatiaFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(ellatiaFragment, "this$0");
        // By name: SearchPlasyletActivity is not in this build yet (the same Intent as by class).
        ellatiaFragment.startActivity(new Intent().setClassName(ellatiaFragment.getActivity(), "cn.torvolin.main.page.search.SearchPlasyletActivity"));
    }
}
