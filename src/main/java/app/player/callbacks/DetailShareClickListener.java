/*
 * Click handler that opens the app's WebViewActivity, passing the spread link from the stored app
 * config as the "link" extra.
 */
package app.player.callbacks;

import android.content.Intent;
import android.view.View;

import app.store.AppStore;

import com.video.base.BaseApp;
import com.video.base.bean.AppConfigBean;
import com.video.video.NewVideoDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailShareClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailShareClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The activity is named by a class-name string rather than a class reference, so renaming
        // that class breaks this only at runtime.
        intent.setClassName(BaseApp.getContext(), "com.video.video.webview.WebViewActivity");
        AppConfigBean appConfigBean = AppStore.appConfig;
        // This throws if AppStore.appConfig has not been loaded, so the config must arrive before
        // this button can be tapped.
        Intrinsics.checkNotNull(appConfigBean);
        intent.putExtra("link", appConfigBean.getSpread_link());
        fragment.startActivity(intent);
    }
}
