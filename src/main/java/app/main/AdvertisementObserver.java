/*
 * Schedules a delayed ad once MainActivity reports it is ready. When no notice is pending and no
 * ad tag is stored, it looks up the ad at position 2 and posts an AdRunnable on the activity's
 * handler. The tag and the runnable are stored on the activity so later calls see them.
 */
package app.main;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.MainActivity;
import cn.torvolin.main.page.main.MainViewModel;

import app.store.AppStore;
import com.video.base.bean.AdvertisementBean;

public final class AdvertisementObserver implements Observer {

    public final MainViewModel viewModel;

    public final MainActivity activity;
    public AdvertisementObserver(MainViewModel viewModel, MainActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean ready = (Boolean) obj;
        // the ad is looked up only once, while no tag has been stored yet
        if (ready && viewModel.getNotice().getValue() == null && TextUtils.isEmpty(activity.adTag)) {
            AdvertisementBean bean = AppStore.INSTANCE.findAdByPosition(2);
            // When no ad is found, String.valueOf turns the null into the text "null". That text
            // is not empty, so the lookup is still not repeated.
            activity.adTag = String.valueOf(bean != null ? bean.getTag() : null);
            if (bean != null && bean.getSeconds() > 0) {
                MainActivity.AdRunnable adRunnable = new MainActivity.AdRunnable(activity);
                activity.adRunnable = adRunnable;
                Handler handler = activity.handler;
                // Seconds become milliseconds for postDelayed: 5 seconds posts the runnable 5000
                // ms later. Ads with zero or negative seconds are never scheduled.
                handler.postDelayed(adRunnable, bean.getSeconds() * 1000);
            }
        }
    }
}
