/*
 * Calls showSkipDialog(false) on the settings fragment when clicked;
 * PlaySettingEnableClickListener passes true, and the fragment decides what the flag selects.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlaySettingFragment;

public final class PlaySettingDisableClickListener implements View.OnClickListener {
    public final PlaySettingFragment fragment;

    public PlaySettingDisableClickListener(PlaySettingFragment playSettingFragment) {
        this.fragment = playSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.showSkipDialog(false);
    }
}
