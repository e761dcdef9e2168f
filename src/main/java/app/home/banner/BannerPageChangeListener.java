package app.home.banner;

import app.home.bean.HomeBannerBean;

import com.zhpan.bannerview.BannerViewPager;

// BannerViewPager的监听
public final class BannerPageChangeListener implements BannerViewPager.b_2 {
  public final HomeBannerBean listener;

  /**
   * The bean is kept for the pager callbacks; none are overridden in this class.
   */
  public BannerPageChangeListener(HomeBannerBean homeBannerBean) {
    this.listener = homeBannerBean;
  }
}
