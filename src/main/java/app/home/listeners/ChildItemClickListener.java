/*
 * Item click handler for a HomeChildFragment list; each tap reads the fragment's static
 * defaultPage into a local.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeChildFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

// 点击事件
public final class ChildItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  /**
   * The listener holds no state, so one instance serves every list.
   */
  public static final ChildItemClickListener INSTANCE = new ChildItemClickListener();

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    int page = HomeChildFragment.defaultPage;
  }
}
