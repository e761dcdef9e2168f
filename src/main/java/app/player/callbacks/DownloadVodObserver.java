/*
 * Receives a VodBean from LiveData and copies its vod id into the fragment's mId field.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.video.base.bean.VodBean;
import com.video.video.DownloadSelectFragment;

public final class DownloadVodObserver implements Observer {
    public final DownloadSelectFragment fragment;

    public DownloadVodObserver(DownloadSelectFragment downloadSelectFragment) {
        this.fragment = downloadSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        VodBean bean = (VodBean) t;
        // SourceSelectedObserver builds download keys from mId and throws while it is unset, so
        // this update has to arrive before a source is processed.
        this.fragment.mId = bean.getVod_id();
        bean.getVod_name();
        bean.getVod_pic();
    }
}
