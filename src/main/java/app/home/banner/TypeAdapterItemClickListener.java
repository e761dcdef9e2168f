/*
 * Routes a tap on a TypeViewBinder list item using the vod id of the tapped LikeDTO. That LikeDTO
 * is read from the adapter held in the shared Ref.ObjectRef. The Ref is read at click time, not at
 * construction, so it sees whatever adapter was stored there last. Before the player opens, the
 * previous cached player is released and then reset.
 */
package app.home.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.player.callbacks.ShortVideoChecker;
import app.storage.PlayerCacheManager;

import cn.torvolin.main.page.obveren.ObveRenActivity;
import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder;
import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder.MyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.base.BaseApp;
import com.video.base.bean.HomeDataBean.LikeDTO;
import com.video.video.BamaPlayerActivity;
import com.video.video.R;

import kotlin.jvm.internal.Ref;

/**
 * Item click for a TypeViewBinder list: type "20" opens ObveRenActivity, and every other type
 * opens BamaPlayerActivity directly.
 */
public final class TypeAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final TypeViewBinder binder;
  /**
   * Mutable holder whose element must already be a MyAdapter when a click arrives, or the cast
   * below throws.
   */
  public final Ref.ObjectRef myAdapter;

  public TypeAdapterItemClickListener(TypeViewBinder typeViewBinder, Ref.ObjectRef adapterRef) {
    this.binder = typeViewBinder;
    this.myAdapter = adapterRef;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    TypeViewBinder typeViewBinder = this.binder;
    Ref.ObjectRef adapterRef = this.myAdapter;
    // 类型"20"打开短剧页，其他类型打开播放页
    if ("20".equals(typeViewBinder.type)) {
      Context context = typeViewBinder.context;
      String vodId = String.valueOf(((LikeDTO) ((MyAdapter) adapterRef.element).getData().get(position)).getVod_id());
      Intent intent = new Intent(context, ObveRenActivity.class);
      intent.putExtra("vod_id", vodId);
      context.startActivity(intent);
      return;
    }
    ShortVideoChecker shortVideoChecker = ShortVideoChecker.INSTANCE;
    String vodId = String.valueOf(((LikeDTO) ((MyAdapter) adapterRef.element).getData().get(position)).getVod_id());
    // An empty id or "0" means there is no video, so the tap is ignored; for example, vod_id 0
    // becomes "0" and nothing opens.
    if (!TextUtils.isEmpty(vodId) && !"0".equals(vodId)) {
      Intent intent = new Intent(BaseApp.getContext(), BamaPlayerActivity.class);
      intent.putExtra("KEY_VOD_ID", vodId);
      // Release comes before reset, and both run before the new player activity starts.
      PlayerCacheManager.getInstance().releasePrevious();
      PlayerCacheManager.getInstance().resetPrevious();
      com.blankj.utilcode.util.ActivityUtils.startActivity(intent, R.anim.slide_in_right, R.anim.no_anim);
    }
  }
}
