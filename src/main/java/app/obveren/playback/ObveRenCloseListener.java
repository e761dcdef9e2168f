/*
 * Click listener that closes the screen: a tap finishes the activity held by the presenter given
 * at construction.
 */
package app.obveren.playback;

import android.view.View;


public final class ObveRenCloseListener implements View.OnClickListener {
    public final BaseObveRenPresenter activityHolder;

    @Override
    public final void onClick(View view) {
        BaseObveRenPresenter presenter = this.activityHolder;
        presenter.activity.finish();
    }

    public ObveRenCloseListener(BaseObveRenPresenter activityHolder) {
        this.activityHolder = activityHolder;
    }
}
