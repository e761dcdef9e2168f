/*
 * Starts the video list request once the observed flag becomes true, using the fragment's current
 * category, filters, page and tag. It skips the request while vodList already holds a value, so
 * repeated true values do not refetch a loaded list.
 */
package app.video.list.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.videos.VideoAllFragment;

public final class VideoFragmentLoginObserver implements Observer {
    public final VideoAllFragment fragment;
    public VideoFragmentLoginObserver(VideoAllFragment videoAllFragment) {
        fragment = videoAllFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue() && ((MainViewModel) fragment.getMViewModel()).vodList.getValue() == null) {
            fragment.getMViewModel().getVodList(fragment.categoryName, fragment.filterArea, fragment.filterYear, fragment.filterLang, fragment.filterSort, fragment.page, fragment.filterTag);
        }
    }
}
