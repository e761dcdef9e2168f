/*
 * On click, posts a fixed network-check message to the toast LiveData of the fragment's view
 * model, but only while AppStore.adEnabled is false; otherwise the click does nothing.
 */
package app.video.list.listener;

import android.view.View;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.videos.VideoAllFragment;

import com.video.base.ui.BaseVmFragment;

import app.store.AppStore;

public final class NetworkCheckClickListener implements View.OnClickListener {
    public final VideoAllFragment fragment;
    public NetworkCheckClickListener(VideoAllFragment videoAllFragment) {
        fragment = videoAllFragment;
    }
    @Override
    public final void onClick(View view) {
        BaseVmFragment fragment = this.fragment;
        AppStore appStore = AppStore.INSTANCE;
        // The cast below requires getMViewModel() to return a MainViewModel; when adEnabled is
        // true the cast is never reached.
        if (!AppStore.adEnabled) {
            ((MainViewModel) fragment.getMViewModel()).getToastStr().setValue("请检测网络");
        }
    }
}
