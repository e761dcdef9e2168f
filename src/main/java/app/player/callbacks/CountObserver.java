/*
 * Observer that passes '回复(', the received reply count and ')' to Strings.setJoinedText for the
 * fragment's tv_count view.
 */
package app.player.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.video.video.R;
import com.video.video.VideoDiscussDetailFragment;

import app.text.Strings;

public final class CountObserver implements Observer {
    public final VideoDiscussDetailFragment fragment;

    public CountObserver(VideoDiscussDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed LiveData must carry Integer values, or this cast throws ClassCastException.
        Integer num = (Integer) obj;
        int initialPosition = VideoDiscussDetailFragment.initialPosition;
        Strings.setJoinedText("回复(", num, ')', (TextView) fragment._$_findCachedViewById(R.id.tv_count));
    }
}
