package app.callback;

/**
 * A callback that hands back one boxed Boolean outcome, which may be null.
 */
public interface ResultListener {
    void onResult(Boolean result);
}
