package app.player

import app.player.callbacks.SourceSelectListener
import com.video.video.BamaPlayerActivity

/** The speed dialog's choice goes to the model's speed index, which the controller applies. */
class SpeedListener(private val activity: BamaPlayerActivity) : SourceSelectListener {
    override fun onSourceSelected(selectedIndex: Int) {
        activity.mViewModel.lastIndexLive!!.value = selectedIndex
    }
}
