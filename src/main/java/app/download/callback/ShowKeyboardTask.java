/*
 * Runnable that focuses the controller's input view and then asks the InputMethodManager to show
 * the soft keyboard for it.
 */
package app.download.callback;

import app.player.controller.PlayerController;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardTask implements Runnable {

    public ShowKeyboardTask(PlayerController videoPanel) {
        super();
        this.owner = videoPanel;
    }

    public final PlayerController owner;

    @Override
    public void run() {
        this.owner.inputView.requestFocus();
        // Focus is requested first because the input method shows the keyboard for the focused
        // view. A null service lookup skips the keyboard request.
        Object systemServices = this.owner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemServices != null) {
            ((InputMethodManager) systemServices).showSoftInput(this.owner.inputView, 0);
        }
    }

}
