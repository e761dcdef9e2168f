package app.setting.callbacks;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import b.a.n0;

import app.util.CacheUtils;

import cn.torvolin.main.page.setting.SettingActivity;
import cn.torvolin.main.page.setting.SettingViewModel;

import com.video.base.BaseApp;

import g.k.b.b.z;

import j.q.c.j_2;

import java.util.Objects;

/**
 * Clears app caches, then refreshes the displayed size.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ClearCacheClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        int defaultIndex = SettingActivity.defaultIndex;
        j_2.f(settingActivity, "this$0");
        // mContext is used without a null check, unlike ResetPasswordClickListener.
        Context mContext = settingActivity.getMContext();
        CacheUtils.deleteDir(mContext.getCacheDir());
        // External cache and the two WebView databases are cleared only when external storage
        // reports "mounted". Internal cache is always cleared.
        if (Environment.getExternalStorageState().equals("mounted")) {
            CacheUtils.deleteDir(mContext.getExternalCacheDir());
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
        }
        SettingViewModel mViewModel = settingActivity.getMViewModel();
        String str = settingActivity.cacheSize;
        Objects.requireNonNull(mViewModel);
        j_2.f(str, "appCacheSize");
        // Submitting is set before the coroutine starts, which receives the size string read
        // before this click's clearing.
        mViewModel.getSubmitting().setValue(Boolean.TRUE);
        g.e.a.b_2 b = g.e.a.b_2.b(BaseApp.getInstance());
        Objects.requireNonNull(b);
        g.e.a.t.i_2.a();
        ((g.e.a.t.f_2) b.r).e(0L);
        b.q.b();
        b.u.b();
        z.P0(ViewModelKt.getViewModelScope(mViewModel), n0.b_4, 0, new ClearGlideCoroutine(mViewModel, str, null), 2, null);
        // Refresh the stored cache size; failures keep the old value
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(settingActivity.getMContext());
            j_2.e(totalCacheSize, "getTotalCacheSize(mContext)");
            settingActivity.cacheSize = totalCacheSize;
        } catch (Exception e) {
        }
    }
}
