/*
 * Click handler that opens the all-videos screen passing only the fragment's current tab name,
 * with empty strings for the other five arguments, then calls the view model's closeConPlayHis.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeFragment;
import cn.torvolin.main.page.videos.VideoAllActivity;


/**
 * 首页 点击跳转全部视频页面
 * */
public final class VideoAllClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public VideoAllClickListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

            @Override
            public final void onClick(View view) {
        HomeFragment fragment=this.fragment;
        VideoAllActivity.Companion.start(fragment.getMContext(), "", "", "", fragment.currentTabName, "", "");
        fragment.getMViewModel().closeConPlayHis();
    }
}
