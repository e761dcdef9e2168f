package app.ellatia.listener;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.ellatia.EllaTiaItemFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.ShortPlayBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens ShortVideoActivity for the tapped short-play item, passing its id under the "vod_id"
 * extra.
 */
public final class EllaTiaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final EllaTiaItemFragment fragment;

    public EllaTiaItemClickListener(EllaTiaItemFragment ellaTiaItemFragment) {
        this.fragment = ellaTiaItemFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EllaTiaItemFragment ellaTiaItemFragment = this.fragment;
        int i2 = EllaTiaItemFragment.zero;
        Intrinsics.checkNotNullParameter(ellaTiaItemFragment, "this$0");
        // By name: ShortVideoActivity is not in the build yet (the same Intent as by class).
        Intent intent = new Intent().setClassName(ellaTiaItemFragment.getActivity(), "cn.torvolin.main.page.ellatia.ShortVideoActivity");
        // i indexes the adapter's current data. The cast expects every item to be a
        // ShortPlayBean.ListDTO, otherwise it throws ClassCastException.
        intent.putExtra("vod_id", ((ShortPlayBean.ListDTO) ellaTiaItemFragment.adapter.getData().get(i)).getVod_id());
        ellaTiaItemFragment.startActivity(intent);
    }
}
