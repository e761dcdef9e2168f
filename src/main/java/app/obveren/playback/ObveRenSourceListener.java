/*
 * Click listener that opens a source picker listing the presenter's playFromList in a popup with a
 * shadowed background. When the dialog reports a chosen source, the popup closes itself and asks
 * the presenter to play the current episode from that source. Unlike the episode picker, it opens
 * even when no current source is set.
 */
package app.obveren.playback;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;

import cn.torvolin.main.page.obveren.ObveRenActivity;
import cn.torvolin.main.page.obveren.ObveRenChangeResDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.video.base.bean.VodBean;


import java.util.ArrayList;

public final class ObveRenSourceListener implements View.OnClickListener {
    public final BaseObveRenPresenter activityHolder;

    @Override
    public final void onClick(View view) {
        BaseObveRenPresenter presenter = this.activityHolder;
        PopupInfo settings = new PopupInfo();
        settings.hasShadowBg = true;
        ObveRenActivity obveRenActivity = this.activityHolder.activity;
        // The presenter's own list is handed to the dialog, so the rows shown follow whatever the
        // presenter holds at tap time.
        ArrayList<VodBean.PlayFromBean> arrayList = this.activityHolder.playFromList;
        BasePopupView popup = new SourcePopup(this.activityHolder, obveRenActivity, arrayList);
        popup.popupInfo = settings;
        popup.show();
    }

    public ObveRenSourceListener(BaseObveRenPresenter activityHolder) {
        this.activityHolder = activityHolder;
    }

    /** The source picker: the chosen source plays the current episode. */
    public static final class SourcePopup extends ObveRenChangeResDialog {
        public final BaseObveRenPresenter presenter;

        public SourcePopup(BaseObveRenPresenter presenter, ObveRenActivity activity, ArrayList<VodBean.PlayFromBean> sources) {
            super(activity, sources);
            this.presenter = presenter;
        }

        @Override
        public void selectPlayFrom(VodBean.PlayFromBean data) {
            // PlaybackIndexHolder.sourceIndex already names the chosen row.
            dismiss();
            // Playback is started only after the popup is dismissed, and uses the index the dialog
            // already stored rather than the data argument.
            presenter.playEpisode();
        }
    }
}
