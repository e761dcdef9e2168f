/*
 * Click handler that sets the PlayerViewModel's settingEvent to TRUE on every click. setValue
 * needs the main thread, which is where click callbacks run.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlaySettingFragment;
import com.video.video.PlayerViewModel;

public final class PlaySettingClickListener implements View.OnClickListener {
    public final PlaySettingFragment fragment;

    public PlaySettingClickListener(PlaySettingFragment playSettingFragment) {
        this.fragment = playSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        ((PlayerViewModel) fragment.getMViewModel()).settingEvent.setValue(Boolean.TRUE);
    }
}
