package app.player.callbacks

/**
 * Events raised by player controls, for the host to act on.
 */
interface PlayerControlCallback {
    fun onEpisodeSelected(index: Int)

    fun onPlayNext()

    fun onSeekTo(time: Int)

    fun onPlayStateChanged(isPlaying: Boolean, drawable: Int)

    fun onBackPressed()

    fun onShowDanmaku()

    fun onRetry()
}
