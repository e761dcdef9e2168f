/*
 * Gives the player dialog's input field focus, then asks the system input method manager to show
 * the soft keyboard for that field.
 */
package ui.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * focus the input field and show the keyboard
 */
public class FocusInputRunnable implements java.lang.Runnable {

    public final PlayerDialog dialog;

    public FocusInputRunnable(PlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Focus is requested first because showSoftInput acts on a view that already has focus.
        dialog.inputField.requestFocus();
        InputMethodManager keyboardManager = (InputMethodManager)
                dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; in that case the field is focused but no keyboard is
        // requested.
        if (keyboardManager != null) {
            keyboardManager.showSoftInput(dialog.inputField, 0);
        }
    }
}
