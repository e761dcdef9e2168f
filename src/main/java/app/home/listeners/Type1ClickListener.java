/*
 * Opens the full video listing filtered by the first condition of the data it was built with,
 * together with the fragment's typeName. ChildTypeObserver creates a new one on each load, so the
 * filter matches the text it puts on the tv_type1 label.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeChild2Fragment;
import cn.torvolin.main.page.videos.VideoAllActivity;

import com.video.base.bean.HomeDataBean;


public final class Type1ClickListener implements View.OnClickListener {
    public final HomeChild2Fragment childFragment;
    /**
     * Captured when the listener is created; a later load replaces the whole listener rather than
     * updating this field.
     */
    public final HomeDataBean data;
    
    @Override
    public final void onClick(View view) {
        HomeChild2Fragment fragment = this.childFragment;
        int defaultPage = HomeChild2Fragment.defaultPage;
        VideoAllActivity.start(fragment.getMContext(), data.getCondition1(), "", "", fragment.typeName, "", "");
    }

    public Type1ClickListener(HomeChild2Fragment homeChild2Fragment, HomeDataBean homeDataBean) {
        this.childFragment = homeChild2Fragment;
        this.data = homeDataBean;
    }
}
