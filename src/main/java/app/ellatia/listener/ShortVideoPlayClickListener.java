/*
 * Play-area tap handler for one video row. For isJs() videos, it toggles between resume and pause.
 * For the rest, it opens ShortVideoActivity's unlock dialog for that position.
 */
package app.ellatia.listener;

import android.view.View;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVideoAdapter;


public class ShortVideoPlayClickListener implements View.OnClickListener {

    public final ShortVideoAdapter adapter;
    public final int position;
    public final ShortVideoAdapter.VideoViewHolder holder;

    public ShortVideoPlayClickListener(ShortVideoAdapter shortVideoAdapter, int i, ShortVideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = shortVideoAdapter;
        this.position = i;
        this.holder = videoViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.videos.get(this.position).isJs()) {
            // Only state 4 leads to resume; every other state reported by the player leads to
            // pause. ShortVideoStateListener shows the play icon on that same state 4.
            if (this.holder.videoView.getCurrentPlayState() == 4) {
                this.holder.videoView.resume();
            } else {
                this.holder.videoView.pause();
            }
        } else {
            // Same unlock path as ShortVideoItemClickListener, reaching the activity through the
            // adapter's item callback.
            ShortVideoWrapper itemCallback = this.adapter.itemCallback;
            int position = this.position;
            View itemView = this.holder.itemView;
            ShortVideoActivity shortVideoActivity = itemCallback.activity;
            int i = ShortVideoActivity.START_POSITION;
            shortVideoActivity.showUnlockDialog(position);
        }
    }
}
