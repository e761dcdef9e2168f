package app.player.callbacks

import com.video.video.BamaPlayerActivity
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The shared view's states for the player screen: once prepared it resumes where the history left
 * off (or skips the chosen head seconds), at the end it plays the next episode; an error shows
 * the controller's error panel.
 */
class PlayerStateListener(private val activity: BamaPlayerActivity) : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onPlayStateChanged(playState: Int) {
        val vm = activity.mViewModel
        when (playState) {
            VideoView.STATE_PREPARED -> {
                val head = (vm.seekPositionLive!!.value ?: 0) * 1000L
                if (vm.progress > 0) {
                    activity.videoView.seekTo(vm.progress)
                } else if (head > 0) {
                    activity.videoView.seekTo(head)
                }
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                if (vm.hasPlayList() && vm.playIndex < vm.mPlayList.size - 1) {
                    vm.switchToNextUrl()
                }
            }
        }
    }
}
