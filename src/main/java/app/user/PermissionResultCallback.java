/*
 * Receives the outcome of a permission request made by RecordClickListener. When permission is
 * granted it loads the video history and then starts RecordActivity; when it is refused it only
 * shows a short toast saying local play records cannot be read or written without that permission.
 */
package app.user;

import android.content.Intent;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.record.RecordActivity;

import app.callback.ResultListener;
import app.store.AppStore;

import com.blankj.utilcode.util.ToastUtils;

public final class PermissionResultCallback implements ResultListener {
    public final UserFragment fragment;

    public PermissionResultCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Boolean b) {
        if (b) {
            // The history is loaded before the page opens, which is the same order
            // RecordClickListener uses on its direct path.
            AppStore.INSTANCE.loadVideoHistory();
            fragment.startActivity(new Intent(fragment.getMContext(), RecordActivity.class));
        } else {
            ToastUtils.showShort("没有读写权限无法正常读写本地播放记录");
        }
    }
}
