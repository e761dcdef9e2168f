/*
 * A LiveData observer that only logs each reload status, at error level under the fragment's tag.
 * It changes no UI.
 */
package app.refresh;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.video.base.ui.BaseRefreshFragment;

public final class ReloadStatusObserver implements Observer {
    public final BaseRefreshFragment fragment;

    public ReloadStatusObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Boolean status = (Boolean) t;
        // A null status is logged as the text "null".
        Log.e(this.fragment.getMTag(), "reloadStatus " + status);
    }
}
