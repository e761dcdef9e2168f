/*
 * Clears the app's caches when the settings clear-cache row is tapped. It deletes the internal
 * cache directory, and also the external cache and two WebView databases when external storage is
 * mounted. It then marks the view model as submitting, clears Glide's memory cache and launches
 * further clearing on the IO dispatcher. Finally it recomputes the cache size held by the
 * activity.
 */
package app.setting.callbacks;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import app.util.CacheUtils;

import cn.torvolin.main.page.setting.SettingActivity;
import cn.torvolin.main.page.setting.SettingViewModel;

import com.video.base.BaseApp;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ClearCacheClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        Context mContext = settingActivity.getMContext();
        CacheUtils.deleteDir(mContext.getCacheDir());
        // The external cache and the WebView databases are only removed when the storage state is
        // "mounted". Otherwise only the internal cache is deleted.
        if (Environment.getExternalStorageState().equals("mounted")) {
            CacheUtils.deleteDir(mContext.getExternalCacheDir());
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
        }
        SettingViewModel mViewModel = settingActivity.getMViewModel();
        // The size string is captured before it is recomputed below, so the coroutine receives the
        // value from before this clearing.
        String str = settingActivity.cacheSize;
        Objects.requireNonNull(mViewModel);
        Intrinsics.checkNotNullParameter(str, "appCacheSize");
        mViewModel.getSubmitting().setValue(Boolean.TRUE);
        // Glide's memory cache must be cleared on the main thread, so this runs here rather than
        // inside the IO coroutine.
        Glide.get(BaseApp.getInstance()).clearMemory();
        BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            new ClearGlideCoroutine(mViewModel, str).clear();
            return Unit.INSTANCE;
        });
        // The recomputation runs right after launch without waiting for the coroutine. If it
        // throws, cacheSize keeps its old value.
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(settingActivity.getMContext());
            Intrinsics.checkNotNullExpressionValue(totalCacheSize, "getTotalCacheSize(mContext)");
            settingActivity.cacheSize = totalCacheSize;
        } catch (Exception e) {
        }
    }
}
