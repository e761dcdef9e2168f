/*
 * Two static methods that take a player event listener, one also an index; both bodies are empty.
 */
package app.player.listener;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public final class PlayerListeners {

    public static void attachListener(final AbstractPlayer.PlayerEventListener target) {
    }

    public static void attachListenerAt(final AbstractPlayer.PlayerEventListener target,final int index) {
    }
}
