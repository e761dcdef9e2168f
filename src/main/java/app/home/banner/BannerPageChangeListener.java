package app.home.banner;

import android.view.View;

import app.home.bean.HomeBannerBean;
import app.player.callbacks.ShortVideoChecker;

import com.video.base.bean.HomeDataBean;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Objects;

// BannerViewPager的监听
public final class BannerPageChangeListener implements BannerViewPager.OnPageClickListener {
  public final HomeBannerBean listener;

  /**
   * The bean is kept for the pager callbacks.
   */
  public BannerPageChangeListener(HomeBannerBean homeBannerBean) {
    this.listener = homeBannerBean;
  }

  /**
   * A page click opens the banner's video, except for ad entries (the body decompiled into
   * app.banner.BannerItemClickListener, which reads this bean).
   */
  @Override
  public final void onPageClick(View clickedView, int position) {
    // position must fall inside the banner list, or get throws.
    HomeDataBean.BannerDTO banner = listener.getBanners().get(position);
    // Objects.equals tolerates a null name, which counts as a non-ad entry.
    if (!Objects.equals(banner.getVod_name(), "banner_ad")) {
      ShortVideoChecker.INSTANCE.checkShortVideo(String.valueOf(banner.getVod_id()));
    }
  }
}
