/*
 * Click handler that opens the search screen from the ellatia fragment.
 */
package app.ellatia.listener;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.ellatia.EllatiaFragment;

import cn.torvolin.main.page.search.SearchPlasyletActivity;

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
        // getActivity() supplies the context, so the fragment has to be attached when clicked.
        ellatiaFragment.startActivity(new Intent(ellatiaFragment.getActivity(), SearchPlasyletActivity.class));
    }
}
