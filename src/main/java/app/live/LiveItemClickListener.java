/*
 * Opens the live player for a tapped row of the live list. The row's LivesBean is read from the
 * fragment's items at the tapped position, and its play-url string becomes a list of parts. Those
 * parts go into a LiveItemBean, which is handed to LivePlayerActivity in the "bean" extra.
 */
package app.live;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.live.LiveFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.LiveItemBean;
import com.video.base.bean.LivesBean;
import com.video.video.live.LivePlayerActivity;

import kotlin.jvm.internal.Intrinsics;
import j.v.StringsKt;

import java.util.List;

public final class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LiveFragment fragment;

    public LiveItemClickListener(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiveFragment liveFragment = this.fragment;
        int baseValue = LiveFragment.baseValue;
        Object item = liveFragment.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        // First part is the title, the rest are the play urls
        List parts = StringsKt.D(((LivesBean) item).getVod_play_url(), new String[]{"$"}, false, 0, 6);
        // parts.get(0) throws if the list of parts is empty, and with a single part the url list
        // passed on is empty.
        LiveItemBean liveItemBean = new LiveItemBean((String) parts.get(0), parts.subList(1, parts.size()));
        Intent intent = new Intent(liveFragment.getMContext(), LivePlayerActivity.class);
        intent.putExtra("bean", liveItemBean);
        liveFragment.startActivity(intent);
    }
}
