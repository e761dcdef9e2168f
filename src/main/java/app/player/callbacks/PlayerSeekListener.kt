package app.player.callbacks

import app.player.controller.PlayerController
import com.video.video.BamaPlayerActivity

/**
 * Progress ticks of the player screen's controller: the position is kept in the model, and when
 * the chosen end seconds remain the next episode starts (once per episode).
 */
class PlayerSeekListener(private val activity: BamaPlayerActivity) : PlayerController.OnPlayingListener {
    private var skippedIndex = -1

    override fun onProgress(duration: Int, position: Int) {
        val vm = activity.mViewModel
        vm.progress = position.toLong()
        val end = (vm.progressLive!!.value ?: 0) * 1000
        if (end > 0 && duration > 0 && duration - position <= end && skippedIndex != vm.playIndex
            && vm.hasPlayList() && vm.playIndex < vm.mPlayList.size - 1
        ) {
            skippedIndex = vm.playIndex
            vm.switchToNextUrl()
        }
    }
}
