/*
 * Routes a tap on a home banner to a destination chosen by the banner's jump type. The listener is
 * built with the owning fragment and that fragment's adapter. The fragment's type decides how a
 * video banner opens, and the fragment starts the short-video screen. The adapter's mContext
 * starts the in-app page and the external browser. Jump types other than 0, 1 and 2 fall through
 * every branch and do nothing.
 */
package app.home.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.player.callbacks.ShortVideoChecker;
import cn.torvolin.main.page.main.home.HomeChild22Fragment;
import cn.torvolin.main.page.main.user.ExemptionActivity;
import cn.torvolin.main.page.ellatia.ShortVideoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.HomeDataBean;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements OnBannerListener {
    /**
     * Its getType result picks between opening ShortVideoActivity directly and handing the id to
     * ShortVideoChecker.
     */
    public final HomeChild22Fragment childFragment;
    /**
     * Its mContext launches the in-app page and browser intents; when that context is null those
     * clicks are dropped without any message.
     */
    public final HomeChild22Fragment.MyAdapter adapter;
    
    @Override
    public final void OnBannerClick(Object data, int position) {
        BaseQuickAdapter adapter = this.adapter;
        // The banner receives BannerDTO items; any other data type fails this cast with
        // ClassCastException.
        HomeDataBean.BannerDTO banner = (HomeDataBean.BannerDTO) data;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // jump type: 0 = video, 1 = in-app page, 2 = external browser
        if (banner.getVod_jump_type() == 0) {
            // Type "20" opens ShortVideoActivity directly with the id as a string extra, so vod_id
            // 123 is sent as "123". Every other type passes the same string id to
            // ShortVideoChecker.
            if (Intrinsics.areEqual(childFragment.getType(), "20")) {
                Intent intent = new Intent(childFragment.requireContext(), ShortVideoActivity.class);
                intent.putExtra("vod_id", String.valueOf(banner.getVod_id()));
                childFragment.startActivity(intent);
            } else {
                ShortVideoChecker checker = ShortVideoChecker.INSTANCE;
                ShortVideoChecker.checkShortVideo(String.valueOf(banner.getVod_id()));
            }
        } else if (banner.getVod_jump_type() == 1) {
            // Passes the banner's name and jump URL under the extra keys "stringTitle" and "url".
            Intent intent = new Intent(adapter.mContext, ExemptionActivity.class);
            intent.putExtra("stringTitle", banner.getVod_name());
            intent.putExtra("url", banner.getVod_jumpurl());
            Context context = adapter.mContext;
            if (context != null) {
                context.startActivity(intent);
            }
        } else if (banner.getVod_jump_type() == 2) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // Uri.parse does not validate the URL, so a malformed link is not rejected here and
            // reaches startActivity below.
            intent.setData(Uri.parse(banner.getVod_jumpurl()));
            Context context = adapter.mContext;
            if (context != null) {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can view this URL; the click is dropped.
                }
            }
        }
    }

    public BannerClickListener(HomeChild22Fragment childFragment, HomeChild22Fragment.MyAdapter adapter) {
        this.childFragment = childFragment;
        this.adapter = adapter;
    }
}
