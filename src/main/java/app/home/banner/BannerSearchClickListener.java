/*
 * Opens the search screen when a novel banner slide is tapped, passing the binder's context, the
 * binder's margin value and the slide's name as the search text.
 */
package app.home.banner;

import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder3;
import cn.torvolin.main.page.search.SearchActivity;

import com.video.base.bean.NovelMianBean;
import com.youth.banner.listener.OnBannerListener;

// 点击事件
public final class BannerSearchClickListener implements OnBannerListener<NovelMianBean.BannerListBean> {
  public final BannerViewBinder3 binder;

  public BannerSearchClickListener(BannerViewBinder3 bannerViewBinder3) {
    this.binder = bannerViewBinder3;
  }

  @Override
  public final void OnBannerClick(NovelMianBean.BannerListBean obj, int position) {
    BannerViewBinder3 bannerViewBinder3 = this.binder;
    // obj is already typed by the generic interface, so this cast cannot fail.
    NovelMianBean.BannerListBean bannerListBean = (NovelMianBean.BannerListBean) obj;
    SearchActivity.Companion.start(bannerViewBinder3.getContext(), bannerViewBinder3.getMargin(),
        bannerListBean.getName());
  }
}
