/*
 * Turns a speed index from LiveData into a label on the settings fragment's tv_speed TextView.
 */
package app.player.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.video.video.PlaySettingFragment;
import com.video.video.R;

public final class PlaySettingSpeedObserver implements Observer {
    public final PlaySettingFragment fragment;

    public PlaySettingSpeedObserver(PlaySettingFragment playSettingFragment) {
        this.fragment = playSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Integer speed = (Integer) t;
        TextView view = (TextView) this.fragment._$_findCachedViewById(R.id.tv_speed);
        // Unboxing throws on a null index. Example: index 5 shows 0.75X, while index 4, which the
        // chain never tests, falls through to 1.0X.
        int intValue = speed;
        // Maps the speed index to its label; any other index shows normal speed
        view.setText(intValue != 0
                ? intValue != 1
                ? intValue != 2 ? intValue != 3 ? intValue != 5 ? intValue != 6 ? "1.0X" : "0.5X" : "0.75X" : "1.25X"
                : "1.5X" : "2.0X" : "3.0X");
    }
}
