/*
 * Click handler on the home page that opens the book list screen, telling it whether the
 * fragment's current tab is named "小说".
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.main.found.book.MyBookListActivity;
import cn.torvolin.main.page.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页 点击跳转书籍列表页面
 * */
public final class BookListClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public BookListClickListener(HomeFragment _this) {

        this.fragment=_this;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment _this =this.fragment;
        MyBookListActivity.Companion companion = MyBookListActivity.Companion;
        Context mContext = _this.getMContext();
        // Throws when the fragment's context is null, so start is never reached without a context.
        Intrinsics.checkNotNull(mContext);
        companion.start(mContext, "小说".equals(_this.currentTabName));
    }
}
