package app.download.callback;

import android.view.View;

/**
 * Runnable that makes the panel's overlay view visible when run.
 */
public class ShowPanelTask implements Runnable {

    public ShowPanelTask(VideoPanel videoPanel) {
        super();
        this.owner = videoPanel;
    }

    public final VideoPanel owner;

    @Override
    public void run() {
        this.owner.overlayView.setVisibility(View.VISIBLE);
    }

}
