/*
 * Keeps one video row's cover image and play icon in step with the player's play state. On state
 * 5, it advances ShortVideoActivity's pager to the next video, wrapping to the first after the
 * last. The row's holder and position are fixed at construction. The activity's currentIndex,
 * adapter and pagerLayoutManager are shared through the adapter's state callback.
 */
package app.ellatia.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVideoAdapter;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.VideoView;

public class ShortVideoStateListener implements VideoView.OnStateChangeListener {

    public final ShortVideoAdapter adapter;
    public final ShortVideoAdapter.VideoViewHolder holder;
    public final int position;

    public ShortVideoStateListener(ShortVideoAdapter shortVideoAdapter, ShortVideoAdapter.VideoViewHolder videoViewHolder, int i) {
        this.adapter = shortVideoAdapter;
        this.holder = videoViewHolder;
        this.position = i;
    }

    /**
     * Only play-state changes drive this row's UI; player-state changes are ignored.
     */
    @Override
    public void onPlayerStateChanged(int i) {
    }

    @Override
    public void onPlayStateChanged(int i) {
        // Each handled state has its own if, and values other than 0, 3, 4 and 5 change nothing.
        // State 0 shows cover and icon, 4 shows only the icon, and 3 hides both.
        if (i == 0) {
            this.holder.coverImage.setVisibility(View.VISIBLE);
            this.holder.playIcon.setVisibility(View.VISIBLE);
        }
        if (i == 4) {
            this.holder.playIcon.setVisibility(View.VISIBLE);
        }
        if (i == 3) {
            this.holder.coverImage.setVisibility(View.GONE);
            this.holder.playIcon.setVisibility(View.GONE);
        }
        if (i == 5) {
            // Playback finished: move to the next video, or wrap around to the first one
            final ShortVideoHolder callback = this.adapter.stateCallback;
            final int i2 = this.position;
            final ShortVideoActivity shortVideoActivity = callback.activity;
            ShortVideoAdapter shortVideoAdapter = shortVideoActivity.adapter;
            // Intrinsics.checkNotNull throws NullPointerException if the activity has no adapter
            // yet; the same applies to the layout manager below.
            Intrinsics.checkNotNull(shortVideoAdapter);
            // Example with 5 videos: finishing position 4 sets currentIndex to 0 and scrolls to 0,
            // while finishing position 2 sets currentIndex to 3 and scrolls there.
            if (i2 == shortVideoAdapter.videos.size() - 1) {
                shortVideoActivity.currentIndex = 0;
                LinearLayoutManager linearLayoutManager = shortVideoActivity.pagerLayoutManager;
                Intrinsics.checkNotNull(linearLayoutManager);
                // scrollToPosition jumps without animation, and the return skips the advance
                // branch.
                linearLayoutManager.scrollToPosition(0);
                return;
            }
            // currentIndex is set before scrolling, so the activity's current item already matches
            // the target when the scroll happens.
            shortVideoActivity.currentIndex = i2 + 1;
            LinearLayoutManager linearLayoutManager2 = shortVideoActivity.pagerLayoutManager;
            Intrinsics.checkNotNull(linearLayoutManager2);
            linearLayoutManager2.scrollToPosition(shortVideoActivity.currentIndex);
            return;
        }
    }
}
