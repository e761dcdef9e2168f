package app.player.callbacks

import android.view.View
import app.util.CacheUtils
import com.video.video.BamaPlayerActivity
import com.video.video.R

/**
 * The more dialog's choices for the player screen: favourite, follow, the download list, share,
 * the speed and scale indexes, and the skip head/end seconds (kept as mVideoHead / mVideoEnd).
 */
class PlayerControlCallbacks(private val activity: BamaPlayerActivity) : PlayerControlCallback {
    private val vm get() = activity.mViewModel

    override fun onClose() = vm.changeFavStatus()

    override fun onFinishClick() = vm.addLog()

    override fun onCancelClick() {
        // The download source is the playing one (the screen builds its list and parser from it).
        vm.sourceLive!!.value = vm.playFromIndexLive!!.value
        vm.isFullscreenLive!!.value = true
    }

    override fun onDismissClick() {
        PlayerClickListener(activity).onClick(activity.playerController!!.findViewById<View>(R.id.iv_av_share))
    }

    override fun onItemSelected(index: Int) {
        vm.lastIndexLive!!.value = index
    }

    override fun onOptionSelected(index: Int) {
        vm.seekLive!!.value = index
    }

    override fun onSkipTimeSet(isHead: Boolean, seconds: Int) {
        if (isHead) vm.seekPositionLive!!.value = seconds else vm.progressLive!!.value = seconds
        CacheUtils.putValue(activity, if (isHead) "mVideoHead" else "mVideoEnd", seconds)
    }
}
