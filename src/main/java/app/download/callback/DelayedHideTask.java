package app.download.callback;

public final class DelayedHideTask implements Runnable {

    public DelayedHideTask(VideoPanel videoPanel) {
        super();
        this.owner = videoPanel;
    }

    public final VideoPanel owner;

    @Override
    public final void run() {
        // mShowing is forced to true before hide(), whatever it was.
        this.owner.mShowing = true;
        this.owner.hide();
    }

}
