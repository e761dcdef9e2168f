/*
 * Opens the live player for a tapped live entry. The entry is taken from the fragment's shownLives
 * by adapter position, so that list must match what the adapter shows. The entry's play url is
 * split into a LiveItemBean, which is passed as the "bean" extra to LivePlayerActivity.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild3Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.LiveItemBean;
import com.video.base.bean.LivesBean;
import com.video.video.live.LivePlayerActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeChild3Fragment childFragment;
    
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeChild3Fragment fragment = this.childFragment;
        int defaultPage = HomeChild3Fragment.defaultPage;
        Object item = fragment.shownLives.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        // the play url is '$'-separated: the first part, then the remaining parts
        List parts = StringsKt.split(((LivesBean) item).getVod_play_url(), new String[]{"$"}, false, 0);
        LiveItemBean bean = new LiveItemBean((String) parts.get(0), parts.subList(1, parts.size()));
        Intent intent = new Intent(fragment.getMContext(), LivePlayerActivity.class);
        intent.putExtra("bean", bean);
        fragment.startActivity(intent);
    }

    public LiveItemClickListener(HomeChild3Fragment homeChild3Fragment) {
        this.childFragment = homeChild3Fragment;
    }
}
