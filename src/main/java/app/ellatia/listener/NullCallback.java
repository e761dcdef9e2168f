/*
 * An UnlockCallback whose success handler does nothing, exposed as one shared INSTANCE.
 */
package app.ellatia.listener;

import app.ui.unlock.dialog.UnlockCallback;

public final class NullCallback implements UnlockCallback {
    public static final NullCallback INSTANCE = new NullCallback();

    public void onUnlockSuccess() {

    }
}
