/*
 * Click handler on the summary fragment that sets the player view model's like LiveData to false,
 * which active observers receive at once.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayerViewModel;
import com.video.video.SummaryFragment;

public final class SummaryClickListener implements View.OnClickListener {
    public final SummaryFragment fragment;

    public SummaryClickListener(SummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = SummaryFragment.defaultIndex;
        ((PlayerViewModel) fragment.getMViewModel()).getLikeLive().setValue(false);
    }
}
