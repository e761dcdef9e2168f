/*
 * Calls showSkipDialog(true) on the settings fragment when clicked;
 * PlaySettingDisableClickListener passes false, and the fragment decides what the flag selects.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlaySettingFragment;

public final class PlaySettingEnableClickListener implements View.OnClickListener {
    public final PlaySettingFragment fragment;

    public PlaySettingEnableClickListener(PlaySettingFragment playSettingFragment) {
        this.fragment = playSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.showSkipDialog(true);
    }
}
