/*
 * A click handler that does nothing, shared through one static instance so that callers need not
 * create their own.
 */
package app.user;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
