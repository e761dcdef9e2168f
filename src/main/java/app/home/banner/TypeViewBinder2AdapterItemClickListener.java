/*
 * Passes the tapped item's vod id to ShortVideoChecker when an item in a TypeViewBinder2 list is
 * tapped. The adapter is taken from field n of the stored x on each click and cast to MyAdapter;
 * position must lie inside its data list.
 */
package app.home.banner;

import android.view.View;

import app.player.callbacks.ShortVideoChecker;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder2.MyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.bean.HomeDataBean.LikeDTO;

import j.q.c.x;

public final class TypeViewBinder2AdapterItemClickListener implements
    BaseQuickAdapter.OnItemClickListener {
  public final x myAdapter;

  public TypeViewBinder2AdapterItemClickListener(x adapterRef) {
    this.myAdapter = adapterRef;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    x adapterRef = this.myAdapter;
    ShortVideoChecker.INSTANCE.checkShortVideo(String.valueOf(((LikeDTO) ((MyAdapter) adapterRef.n).getData().get(position)).getVod_id()));
  }
}
