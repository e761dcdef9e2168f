/*
 * Keeps the AvVideoView passed to the constructor in a final field for later use.
 */
package app.download.callback;

import com.video.video.normal.AvVideoView;

public class VideoViewHolder implements k.a.a.a.j_2.b_2 {
    public VideoViewHolder(AvVideoView view) {
        super();
        this.view = view;
    }

    public final AvVideoView view;

}
