/*
 * Adapter whose constructor accepts a player view but does not keep it.
 */
package app.download.callback;

import com.video.video.normal.AvVideoView;

public class AvVideoViewAdapter extends k.a.a.b.b.a {
    public AvVideoViewAdapter(AvVideoView view) {
        super();
    }
}
