/*
 * Answers the storage permission request made by the record button. A grant loads the video
 * history and opens RecordActivity. A refusal only shows a short toast and stays on the page.
 */
package app.main;

import android.content.Intent;

import cn.torvolin.main.page.main.HomeTypeActivity;
import cn.torvolin.main.page.record.RecordActivity;

import app.store.AppStore;
import app.callback.ResultListener;
import com.blankj.utilcode.util.ToastUtils;

public final class RecordPermissionCallback implements ResultListener {

    public final HomeTypeActivity activity;
    public RecordPermissionCallback(HomeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean b) {
        // The Boolean is unboxed here, so the caller must pass true or false, never null.
        if (b) {
            AppStore.INSTANCE.loadVideoHistory();
            activity.startActivity(new Intent(activity.getMContext(), RecordActivity.class));
        } else {
            ToastUtils.showShort("\u6ca1\u6709\u8bfb\u5199\u6743\u9650\u65e0\u6cd5\u6b63\u5e38\u8bfb\u5199\u672c\u5730\u64ad\u653e\u8bb0\u5f55");
        }
    }
}
