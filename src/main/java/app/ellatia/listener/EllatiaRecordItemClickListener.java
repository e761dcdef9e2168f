/*
 * Item-click handler for the record activity's list that opens ShortVideoActivity for the tapped
 * ShortShortList row.
 */
package app.ellatia.listener;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.ellatia.EllatiaRecordActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.ShortShortList;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

public final class EllatiaRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final EllatiaRecordActivity activity;

    public EllatiaRecordItemClickListener(EllatiaRecordActivity ellatiaRecordActivity) {
        this.activity = ellatiaRecordActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EllatiaRecordActivity ellatiaRecordActivity = this.activity;
        // The activity itself is the context here, unlike the fragment-based listeners that go
        // through getActivity().
        Intent intent = new Intent(ellatiaRecordActivity, ShortVideoActivity.class);
        // The position indexes the adapter's current data. An out-of-range position throws
        // IndexOutOfBoundsException, and a non-ShortShortList element throws ClassCastException.
        intent.putExtra("vod_id", ((ShortShortList) ellatiaRecordActivity.adapter.getData().get(i)).getVod_id());
        ellatiaRecordActivity.startActivity(intent);
    }
}
