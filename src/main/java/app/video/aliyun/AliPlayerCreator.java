/*
 * Player factory that returns a new AliPlayerAdapter for the given context on each createPlayer
 * call. It does not call initPlayer.
 */
package app.video.aliyun;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class AliPlayerCreator extends PlayerFactory {
    @Override
    public AbstractPlayer createPlayer(Context context) {
        return new AliPlayerAdapter(context);
    }
}
