/*
 * Click listener that opens an episode picker for the presenter's current source. On tap it builds
 * a popup with a shadowed background over that source. When the dialog reports a selection, the
 * popup asks the presenter to play the episode. It tells the presenter playback started only when
 * the ad is reported finished.
 */
package app.obveren.playback;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;

import cn.torvolin.main.page.obveren.ObveRenActivity;
import cn.torvolin.main.page.obveren.ObveRenSelectEpisodeDialog;

import com.video.base.bean.VodBean;


public final class ObveRenPlayFromListener implements View.OnClickListener {
    public final BaseObveRenPresenter activityHolder;

    @Override
    public final void onClick(View view) {
        BaseObveRenPresenter presenter = this.activityHolder;
        VodBean.PlayFromBean playFromBean = presenter.currentSource;
        // With no current source there is nothing to list, so the tap is ignored and no popup
        // opens.
        if (playFromBean != null) {
            PopupInfo settings = new PopupInfo();
            settings.hasShadowBg = true;
            ObveRenActivity obveRenActivity = presenter.activity;
            EpisodePopup popup = new EpisodePopup(playFromBean, presenter, obveRenActivity);
            popup.popupInfo = settings;
            popup.show();
        }
    }

    public ObveRenPlayFromListener(BaseObveRenPresenter activityHolder) {
        this.activityHolder = activityHolder;
    }

    /** The episode picker over the current source: the chosen episode plays (after its ad, if it had one). */
    public static final class EpisodePopup extends ObveRenSelectEpisodeDialog {
        public final BaseObveRenPresenter presenter;

        public EpisodePopup(VodBean.PlayFromBean source, BaseObveRenPresenter presenter, ObveRenActivity activity) {
            super(activity, source);
            this.presenter = presenter;
        }

        @Override
        public void onEpisodeSelected(VodBean.UrlBean item, boolean adFinished) {
            // PlaybackIndexHolder.episodeIndex already names the chosen row.
            presenter.playEpisode();
            // playEpisode runs whatever the ad outcome, while onPlaybackStarted is reached only
            // when the dialog passes adFinished as true.
            if (adFinished) {
                presenter.onPlaybackStarted();
            }
        }
    }
}
