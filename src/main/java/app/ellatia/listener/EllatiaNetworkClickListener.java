/*
 * Click handler that posts the toast text "无网络" through the main view model, unless
 * AppStore.adEnabled is set.
 */
package app.ellatia.listener;

import android.view.View;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.ellatia.EllatiaFragment;

import app.store.AppStore;


public final class EllatiaNetworkClickListener implements View.OnClickListener {
    public final EllatiaFragment fragment;

    public EllatiaNetworkClickListener(EllatiaFragment ellatiaFragment) {
        this.fragment = ellatiaFragment;
    }

    @Override
    public final void onClick(View view) {
        EllatiaFragment ellatiaFragment = this.fragment;
        // With the flag true, the click does nothing. Otherwise setValue is used, which LiveData
        // allows only on the main thread, where click callbacks run.
        if (AppStore.adEnabled) {
            return;
        }
        ((MainViewModel) ellatiaFragment.getMViewModel()).getToastStr().setValue("无网络");
    }
}
