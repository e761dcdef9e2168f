/*
 * Opens the full video listing for the fragment's typeName with every other filter left empty.
 * Type1ClickListener and Type2ClickListener differ in also passing a condition.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild2Fragment;
import cn.torvolin.main.page.videos.VideoAllActivity;


public final class VideoAllClickListener2 implements View.OnClickListener {
    public final HomeChild2Fragment childFragment;
    
    @Override
    public final void onClick(View view) {
        HomeChild2Fragment fragment = this.childFragment;
        int defaultPage = HomeChild2Fragment.defaultPage;
        VideoAllActivity.start(fragment.getMContext(), "", "", "", fragment.typeName, "", "");
    }

    public VideoAllClickListener2(HomeChild2Fragment homeChild2Fragment) {
        this.childFragment = homeChild2Fragment;
    }
}
