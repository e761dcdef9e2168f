package app.media;

/**
 * Keeps a reference to the DownloadConfig it serves.
 */
public class CallbackAdapter implements g.c.a.c.c_2 {
    public final DownloadConfig owner;

    public CallbackAdapter(DownloadConfig owner) {
        this.owner = owner;
    }
}
