/*
 * Receives the answer to the storage permission request started by RecordClickListener2. When the
 * answer is yes, it loads video history and opens the record screen; otherwise it shows a short
 * toast and opens nothing.
 */
package app.home.listeners;

import android.content.Intent;

import app.callback.ResultListener;
import app.store.AppStore;
import cn.torvolin.main.page.main.home.HomeChildFragment;
import cn.torvolin.main.page.record.RecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordPermissionCallback2 implements ResultListener {
    public final HomeChildFragment childFragment;
    
    @Override
    public final void onResult(Boolean b) {
        HomeChildFragment fragment = this.childFragment;
        int defaultPage = HomeChildFragment.defaultPage;
        // A null result fails this check with NullPointerException before the boolean is read.
        Intrinsics.checkNotNullExpressionValue(b, "b");
        if (b.booleanValue()) {
            AppStore.INSTANCE.loadVideoHistory();
            fragment.startActivity(new Intent(fragment.getMContext(), RecordActivity.class));
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort("没有读写权限无法正常读写本地播放记录");
    }

    public RecordPermissionCallback2(HomeChildFragment homeChildFragment) {
        this.childFragment = homeChildFragment;
    }
}
