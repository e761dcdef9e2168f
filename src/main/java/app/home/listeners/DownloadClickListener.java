/*
 * Opens the compilations download screen from a home tab. It then calls the view model's
 * closeConPlayHis, as the history and retry listeners also do after their actions.
 */
package app.home.listeners;

import android.view.View;

import cn.torvolin.main.page.main.home.HomeChildFragment;

import com.video.video.download.CompilationsDownloadActivity;


public final class DownloadClickListener implements View.OnClickListener {
    public final HomeChildFragment childFragment;
    
    @Override
    public final void onClick(View view) {
        HomeChildFragment fragment = this.childFragment;
        int defaultPage = HomeChildFragment.defaultPage;
        CompilationsDownloadActivity.launch(fragment.getMContext());
        fragment.getMViewModel().closeConPlayHis();
    }

    public DownloadClickListener(HomeChildFragment homeChildFragment) {
        this.childFragment = homeChildFragment;
    }
}
