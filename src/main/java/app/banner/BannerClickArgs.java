/*
 * Immutable bundle of the banner pager, its page-change listener and a loop flag.
 * BannerItemClickListener casts it back out of the adapter to read these values.
 */
package app.banner;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * 专门用于： banner点击响应
 * */
public final class BannerClickArgs implements BaseBannerAdapter.a {

    public BannerClickArgs(BannerViewPager pager, BannerViewPager.b_2 item, boolean loop) {
        super();
        this.pager = pager;
        this.item = item;
        this.loop = loop;
    }

    public final BannerViewPager pager;

    public final BannerViewPager.b_2 item;

    public final boolean loop;

}
