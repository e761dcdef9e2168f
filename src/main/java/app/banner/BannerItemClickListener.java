/*
 * Handles a tap on a banner page. It turns the holder's adapter position into an index into the
 * home banner list and opens the tapped video unless the entry is an ad. In loop mode it also
 * moves the pager to the tapped position. All context comes from the BannerClickArgs stored on the
 * adapter, whose listener must be a BannerPageChangeListener that holds the banner data.
 */
package app.banner;

import android.view.View;

import app.banner.click.util.PositionUtil;
import app.player.callbacks.ShortVideoChecker;

import com.video.base.bean.HomeDataBean;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.home.banner.BannerPageChangeListener;
import app.home.bean.HomeBannerBean;

import java.util.ArrayList;
import java.util.Objects;

public final class BannerItemClickListener implements View.OnClickListener {

    public BannerItemClickListener(BaseBannerAdapter baseBannerAdapter, BaseViewHolder baseViewHolder) {
        super();
        this.adapter = baseBannerAdapter;
        this.holder = baseViewHolder;
    }

    public final BaseBannerAdapter adapter;

    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        BaseBannerAdapter bannerAdapter = this.adapter;
        BaseViewHolder viewHolder = this.holder;
        Objects.requireNonNull(bannerAdapter);
        int adapterPosition = viewHolder.getAdapterPosition();
        // Nothing happens when no click arguments are set, or when the holder is no longer bound
        // and reports position -1.
        if (bannerAdapter.c != null && adapterPosition != -1) {
            // map the adapter position onto the banner list
            int realPosition = PositionUtil.realPosition(adapterPosition, bannerAdapter.c());
            BannerClickArgs args = (BannerClickArgs) bannerAdapter.c;
            BannerViewPager pager = args.pager;
            BannerViewPager.b_2 listener = args.item;
            boolean loop = args.loop;
            Objects.requireNonNull(pager);
            // The cast throws ClassCastException for any other listener type, and realPosition
            // must lie inside the banner list or get throws IndexOutOfBoundsException.
            HomeBannerBean bannerBean = ((BannerPageChangeListener) listener).item;
            ArrayList<HomeDataBean.BannerDTO> banners = bannerBean.banner;
            HomeDataBean.BannerDTO banner = banners.get(realPosition);

            // ad entries do not open a video
            boolean notAd = !Objects.equals(banner.getVod_name(), "banner_ad");
            if (notAd) {
                ShortVideoChecker.INSTANCE.checkShortVideo(String.valueOf(banner.getVod_id()));
            }

            // In loop mode the raw adapter position, not the mapped list index, goes straight to
            // the inner pager.
            if (loop) {
                pager.s.setCurrentItem(adapterPosition);
            }
        }

    }

}
