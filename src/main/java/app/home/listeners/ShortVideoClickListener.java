/*
 * Click handler for a liked item that opens ShortVideoActivity with the item's vod id, but only
 * when the hosting fragment's type is "20"; for any other type the click does nothing.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild22Fragment;
import cn.torvolin.main.page.ellatia.ShortVideoActivity;

import com.video.base.bean.HomeDataBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页item点击view事件监听 短视频跳转ShortVideoActivity
 * */
public final class ShortVideoClickListener implements View.OnClickListener {
    public final HomeChild22Fragment fragment;
    public final HomeDataBean.LikeDTO likeItem;

    public ShortVideoClickListener(HomeChild22Fragment fragment, HomeDataBean.LikeDTO likeItem) {
        this.fragment=fragment;
        this.likeItem=likeItem;

    }
    @Override
    public final void onClick(View it) {
        HomeChild22Fragment  fragment=this.fragment;
        HomeDataBean.LikeDTO likeDTO=this.likeItem;
        if (Intrinsics.areEqual(fragment.getType(), "20")) {
            Intent intent = new Intent(fragment.requireContext(), ShortVideoActivity.class);
            // The vod id is sent as a String through String.valueOf, whatever its type in the
            // bean.
            intent.putExtra("vod_id", String.valueOf(likeDTO.getVod_id()));
            fragment.startActivity(intent);
        }

    }
}
