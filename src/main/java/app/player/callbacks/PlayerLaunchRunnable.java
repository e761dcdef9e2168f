/*
 * Parses a JSON proxy response with Gson and uses its integer data field to pick one of two
 * screens for the stored vod id. A data value of 0 stops and releases the shared
 * PlayerCacheManager, then starts BamaPlayerActivity with a slide-in animation. Any other value
 * starts an activity named by a class string from the application context.
 */
package app.player.callbacks;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.video.base.BaseApp;
import com.video.base.bean.PlayerProxyBean;
import com.video.video.BamaPlayerActivity;
import com.video.video.R;

import app.storage.PlayerCacheManager;

public final class PlayerLaunchRunnable implements Runnable {
    public final String json;
    public final String vodId;

    public PlayerLaunchRunnable(String str, String str2) {
        this.json = str;
        this.vodId = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Malformed JSON makes fromJson throw, and a null json string leads to a
        // NullPointerException on getData, so the payload must be a valid object.
        Integer data = new Gson().fromJson(this.json, PlayerProxyBean.class).getData();
        // Any value other than 0 opens the external video page instead of the built-in player
        if (data == null || data.intValue() != 0) {
            Intent intent = new Intent();
            intent.setClassName(BaseApp.getContext(), "cn.torvolin.main.page.obveren.ObveRenActivity");
            // The two targets read the id under different extra keys: vod_id here and KEY_VOD_ID
            // for the built-in player.
            intent.putExtra("vod_id", vodId);
            intent.setFlags(268435456);
            BaseApp.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(BaseApp.getContext(), BamaPlayerActivity.class);
            intent.putExtra("KEY_VOD_ID", vodId);
            PlayerCacheManager.getInstance().stop();
            PlayerCacheManager.getInstance().release();
            ActivityUtils.startActivity(intent, R.anim.slide_in_right, R.anim.no_anim);
        }
    }
}
