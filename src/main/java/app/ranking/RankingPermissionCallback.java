/*
 * Receives the result of the ranking screen's storage permission request, which
 * RankingRecordClickListener starts through initPermission. When permission is granted it loads
 * the play history into AppStore and then opens RecordActivity. When it is refused it shows a
 * short toast saying local play records can't be read or written.
 */
package app.ranking;

import android.content.Intent;

import app.store.AppStore;
import app.callback.ResultListener;

import cn.torvolin.main.page.ranking.RankingActivity;
import cn.torvolin.main.page.record.RecordActivity;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RankingPermissionCallback implements ResultListener {
    public final RankingActivity activity;

    public RankingPermissionCallback(RankingActivity rankingActivity) {
        this.activity = rankingActivity;
    }

    @Override
    public final void onResult(Boolean bool) {
        RankingActivity rankingActivity = this.activity;
        // A null result throws here instead of being treated as a refusal.
        Intrinsics.checkNotNullExpressionValue(bool, "b");
        if (bool.booleanValue()) {
            // The load is called before the record screen is started, the same order
            // RankingRecordClickListener uses.
            AppStore.INSTANCE.loadVideoHistory();
            rankingActivity.startActivity(new Intent(rankingActivity.getMContext(), RecordActivity.class));
            return;
        }
        ToastUtils.showShort("没有读写权限无法正常读写本地播放记录");
    }
}
