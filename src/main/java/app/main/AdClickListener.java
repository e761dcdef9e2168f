/*
 * Reacts to a tap on a screen ad by opening its link according to the ad's jump type: type 1
 * launches the in-app WebViewActivity with the link in the "link" extra, type 2 fires a generic
 * VIEW intent so the system picks a handler, and any other type does nothing.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.torvolin.main.page.main.MainActivity;

import com.video.base.bean.AppConfigBean;
import com.video.base.ui.AbsActivity;
import com.video.video.webview.WebViewActivity;

public final class AdClickListener implements View.OnClickListener {
    public final AppConfigBean.ScreenAdBean screenAd;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        AbsActivity mainActivity = this.activity;
        if (screenAd.getJump_type() == 1) {
            Intent intent = new Intent(mainActivity.getMContext(), WebViewActivity.class);
            intent.putExtra("link", screenAd.getLink());
            Context mContext = mainActivity.getMContext();
            // A null context skips the launch silently and the intent built above is discarded;
            // the type 2 branch below does the same.
            if (mContext != null) {
                mContext.startActivity(intent);
            }
        } else if (screenAd.getJump_type() == 2) {
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.VIEW");
            intent2.setData(Uri.parse(screenAd.getLink()));
            Context mContext2 = mainActivity.getMContext();
            if (mContext2 != null) {
                mContext2.startActivity(intent2);
            }
        }
    }

    public AdClickListener(AppConfigBean.ScreenAdBean screenAdBean, MainActivity mainActivity) {
        this.screenAd = screenAdBean;
        this.activity = mainActivity;
    }
}
