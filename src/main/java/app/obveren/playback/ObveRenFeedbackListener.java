/*
 * Click listener that, on tap, asks the shared AdManager to show a rewarded video on the
 * presenter's activity and passes the outcome to an AdResultHandler built over the same presenter.
 */
package app.obveren.playback;

import android.view.View;

import app.ads.AdManager;


public final class ObveRenFeedbackListener implements View.OnClickListener {
    public final BaseObveRenPresenter activityHolder;

    @Override
    public final void onClick(View view) {
        BaseObveRenPresenter presenter = this.activityHolder;
        AdManager.INSTANCE.showRewardVideo(presenter.activity, "YOUR_AD_PLACEMENT_ID", new AdResultHandler(presenter));
    }

    public ObveRenFeedbackListener(BaseObveRenPresenter activityHolder) {
        this.activityHolder = activityHolder;
    }
}
