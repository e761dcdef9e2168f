package app.media;

/**
 * Holds its DownloadConfig so that listeners can reach it through owner.
 */
public class ProgressCallbackAdapter implements g.c.a.c.a {
    public final DownloadConfig owner;

    public ProgressCallbackAdapter(DownloadConfig owner) {
        this.owner = owner;
    }
}
