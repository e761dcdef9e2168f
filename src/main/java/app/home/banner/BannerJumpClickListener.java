/*
 * Handles a tap on a home banner slide according to its jump type. Type 0 passes the vod id to
 * ShortVideoChecker. Type 1 opens the link inside ExemptionActivity, with the banner name as the
 * title. Type 2 sends the link to whichever app answers ACTION_VIEW. Any other type does nothing.
 */
package app.home.banner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.player.callbacks.ShortVideoChecker;

import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder2;
import cn.torvolin.main.page.main.user.ExemptionActivity;

import com.video.base.bean.HomeDataBean;
import com.youth.banner.listener.OnBannerListener;

// 点击事件
public final class BannerJumpClickListener implements OnBannerListener {
  public final BannerViewBinder2 binder;

  public BannerJumpClickListener(BannerViewBinder2 bannerViewBinder2) {
    this.binder = bannerViewBinder2;
  }

  @Override
  public final void OnBannerClick(Object obj, int position) {
    BannerViewBinder2 bannerViewBinder2 = this.binder;
    // The banner delivers its item as Object, so this cast expects a BannerDTO; any other item
    // type throws ClassCastException.
    HomeDataBean.BannerDTO bannerDTO = (HomeDataBean.BannerDTO) obj;
    // 0：播放视频，1：内部网页，2：外部浏览器
    if (bannerDTO.getVod_jump_type() == 0) {
      ShortVideoChecker.INSTANCE.checkShortVideo(String.valueOf(bannerDTO.getVod_id()));
    } else if (bannerDTO.getVod_jump_type() == 1) {
      Intent intent = new Intent(bannerViewBinder2.activity, ExemptionActivity.class);
      intent.putExtra("stringTitle", bannerDTO.getVod_name());
      intent.putExtra("url", bannerDTO.getVod_jumpurl());
      Activity activity = bannerViewBinder2.activity;
      // startActivity runs only when the binder holds an activity; otherwise the intent is built
      // and the tap ends here.
      if (activity != null) {
        activity.startActivity(intent);
      }
    } else if (bannerDTO.getVod_jump_type() == 2) {
      Intent intent2 = new Intent();
      intent2.setAction("android.intent.action.VIEW");
      intent2.setData(Uri.parse(bannerDTO.getVod_jumpurl()));
      Activity activity2 = bannerViewBinder2.activity;
      if (activity2 != null) {
        try {
          activity2.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
          // No app can view this URL; the click is dropped.
        }
      }
    }
  }
}
