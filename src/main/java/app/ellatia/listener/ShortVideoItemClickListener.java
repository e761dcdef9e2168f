/*
 * Tap handler for one video row. If the video's isJs() flag is set, it hides the play icon and
 * resumes playback. Otherwise it asks ShortVideoActivity to show its unlock dialog for that
 * position.
 */
package app.ellatia.listener;

import android.view.View;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;
import cn.torvolin.main.page.ellatia.ShortVideoAdapter;


public class ShortVideoItemClickListener implements View.OnClickListener {

    public final ShortVideoAdapter adapter;
    public final int position;
    public final ShortVideoAdapter.VideoViewHolder holder;

    public ShortVideoItemClickListener(ShortVideoAdapter shortVideoAdapter, int i, ShortVideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = shortVideoAdapter;
        this.position = i;
        this.holder = videoViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position was captured at bind time and indexes the adapter's videos list directly.
        if (this.adapter.videos.get(this.position).isJs()) {
            this.holder.playIcon.setVisibility(View.GONE);
            this.holder.videoView.resume();
        } else {
            // The activity is reached through the adapter's ShortVideoWrapper item callback rather
            // than held by this listener.
            ShortVideoWrapper itemCallback = this.adapter.itemCallback;
            int position = this.position;
            View itemView = this.holder.itemView;
            ShortVideoActivity shortVideoActivity = itemCallback.activity;
            int i = ShortVideoActivity.START_POSITION;
            // Only the position is passed on; the video view is neither resumed nor touched on
            // this path.
            shortVideoActivity.showUnlockDialog(position);
        }
    }
}
