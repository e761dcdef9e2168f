/*
 * Passes each tap to whatever clickCallback the owning PlayerController holds at the moment of the
 * click and ignores the tap when none is set. It behaves the same as ClickDelegate.
 */
package app.download.callback;

import app.player.controller.PlayerController;

import android.view.View;

public class ClickDelegateAlt implements View.OnClickListener {

    public ClickDelegateAlt(PlayerController videoPanel) {
        super();
        this.owner = videoPanel;
    }

    public final PlayerController owner;

    @Override
    public void onClick(View view) {
        OnClickCallback clickCallback;
        clickCallback = this.owner.clickCallback;
        if (clickCallback != null) {
            clickCallback.onClick(view);
        }
    }

}
