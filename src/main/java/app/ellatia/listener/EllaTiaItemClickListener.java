/*
 * Opens ShortVideoActivity for the tapped row of the item fragment's list, passing that row's
 * vod_id as an intent extra.
 */
package app.ellatia.listener;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.ellatia.EllaTiaItemFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.ShortPlayBean;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

public final class EllaTiaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final EllaTiaItemFragment fragment;

    public EllaTiaItemClickListener(EllaTiaItemFragment ellaTiaItemFragment) {
        this.fragment = ellaTiaItemFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EllaTiaItemFragment ellaTiaItemFragment = this.fragment;
        int i2 = EllaTiaItemFragment.zero;
        Intent intent = new Intent(ellaTiaItemFragment.getActivity(), ShortVideoActivity.class);
        // i indexes the adapter's data as it is at click time. A position past its end throws
        // IndexOutOfBoundsException. Elements must be ShortPlayBean.ListDTO, or the cast throws
        // ClassCastException.
        intent.putExtra("vod_id", ((ShortPlayBean.ListDTO) ellaTiaItemFragment.adapter.getData().get(i)).getVod_id());
        ellaTiaItemFragment.startActivity(intent);
    }
}
