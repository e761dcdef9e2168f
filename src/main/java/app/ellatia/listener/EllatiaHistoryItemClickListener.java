/*
 * Item-click handler for the ellatia fragment's adapter, whose rows hold ShortShortList entries.
 */
package app.ellatia.listener;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.ellatia.EllatiaFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.ShortShortList;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

/**
 * Opens ShortVideoActivity for the tapped ellatia, passing its id under "vod_id".
 */
public final class EllatiaHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The held fragment supplies both the adapter that is read and the context the intent is built
     * from.
     */
    public final EllatiaFragment fragment;

    public EllatiaHistoryItemClickListener(EllatiaFragment ellatiaFragment) {
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EllatiaFragment ellatiaFragment = this.fragment;
        Intent intent = new Intent(ellatiaFragment.getActivity(), ShortVideoActivity.class);
        // Data is read when the click arrives. A position outside the list throws
        // IndexOutOfBoundsException, and any element that is not a ShortShortList throws
        // ClassCastException.
        intent.putExtra("vod_id", ((ShortShortList) ellatiaFragment.adapter.getData().get(i)).getVod_id());
        ellatiaFragment.startActivity(intent);
    }
}
