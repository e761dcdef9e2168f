/*
 * Click handler for the home page's collection entry: a logged-out user is sent to the login
 * screen, and a logged-in one to CollectActivity with an empty "name" extra.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import app.store.AppStore;

import cn.torvolin.main.page.collect.CollectActivity;
import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.main.home.HomeFragment;


/**
 * 首页点击我的收藏事件监听
 * */
public final class CollectClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CollectClickListener(HomeFragment fragment) {
        this.fragment=fragment;

    }
    @Override
    public final void onClick(View it) {
        HomeFragment homefragment=fragment;
        if (!AppStore.INSTANCE.isLoggedIn()) {
            LoginActivity.start(homefragment.getMContext(), 0);
        } else {
            Intent intent = new Intent(homefragment.getMContext(), CollectActivity.class);
            intent.putExtra("name", "");
            homefragment.startActivity(intent);
        }
        // Sits after the if/else, so closeConPlayHis runs whether the user went to login or to the
        // collection.
        homefragment.getMViewModel().closeConPlayHis();

    }

}
