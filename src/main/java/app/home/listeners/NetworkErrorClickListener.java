/*
 * On a click, sets the toast text "请检测网络" on the main view model's toast LiveData, but only while
 * AppStore.adEnabled is false; otherwise the click does nothing.
 */
package app.home.listeners;

import android.view.View;

import app.store.AppStore;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.main.home.HomeFragment;

// 点击事件
public final class NetworkErrorClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public NetworkErrorClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public final void onClick(View view) {
    HomeFragment homeFragment = this.fragment;
    AppStore appStore = AppStore.INSTANCE;
    if (!AppStore.adEnabled) {
      ((MainViewModel) homeFragment.getMViewModel()).getToastStr().setValue("请检测网络");
    }
  }
}
