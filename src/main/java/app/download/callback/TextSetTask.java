package app.download.callback;

/**
 * Runnable that copies the given text into the panel's title view when run.
 */
public final class TextSetTask implements Runnable {

    public TextSetTask(VideoPanel videoPanel, String text) {
        super();
        this.owner = videoPanel;
        this.text = text;
    }

    public final VideoPanel owner;

    public final String text;

    @Override
    public final void run() {
        VideoPanel panel = this.owner;
        String title = this.text;
        panel.titleView.setText(title);
    }

}
