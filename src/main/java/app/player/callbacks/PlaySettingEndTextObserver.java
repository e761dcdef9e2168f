/*
 * Writes each incoming Integer, formatted with String.valueOf, into the settings fragment's tv_pw
 * TextView, found through its cached-view lookup. Because the Object overload is chosen, a null
 * value shows the text null instead of throwing.
 */
package app.player.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.video.video.PlaySettingFragment;
import com.video.video.R;

public final class PlaySettingEndTextObserver implements Observer {
    public final PlaySettingFragment fragment;

    public PlaySettingEndTextObserver(PlaySettingFragment playSettingFragment) {
        this.fragment = playSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Integer seconds = (Integer) t;
        ((TextView) this.fragment._$_findCachedViewById(R.id.tv_pw)).setText(String.valueOf(seconds));
    }
}
