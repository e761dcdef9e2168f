package app.player.callbacks

import com.video.video.BamaPlayerActivity

/** Once the overlay permission is granted, the playing video moves into the floating window. */
class PipEnableTask(private val activity: BamaPlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.showPipPlayer(activity.playerController!!.getPercentage().toString())
    }
}
