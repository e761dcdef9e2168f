/*
 * Click handler that opens the record screen from the home page, loading the stored video history
 * first when none is in memory. Without storage permission it asks the fragment to request
 * permission with a RecordPermissionCallback instead of opening the screen.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import app.store.AppStore;
import app.media.PermissionChecker;

import cn.torvolin.main.page.main.home.HomeFragment;
import cn.torvolin.main.page.record.RecordActivity;


/**
 * 首页点击记录跳转事件监听
 * */
public final class RecordClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public RecordClickListener(HomeFragment fragment) {
        this.fragment=fragment;
    }



    @Override
    public final void onClick(View it) {
        HomeFragment homeFragment=this.fragment;
        homeFragment.getMViewModel().closeConPlayHis();
        AppStore appStore = AppStore.INSTANCE;
        // While AppStore.videoHistory is null the history is loaded before opening; once it is
        // set, the screen opens without any permission check.
        if (AppStore.videoHistory == null) {
            if (PermissionChecker.hasStoragePermission()) {
                appStore.loadVideoHistory();
                homeFragment.startActivity(new Intent(homeFragment.getMContext(), RecordActivity.class));
            } else {
                homeFragment.initPermission(new RecordPermissionCallback(homeFragment));
            }
        } else {
            homeFragment.startActivity(new Intent(homeFragment.getMContext(), RecordActivity.class));
            homeFragment.getMViewModel().closeConPlayHis();
        }
    }


}
