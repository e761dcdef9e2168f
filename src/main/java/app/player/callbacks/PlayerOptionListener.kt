package app.player.callbacks

import com.video.video.BamaPlayerActivity

/** The landscape episode list's choice plays that episode. */
class PlayerOptionListener(private val activity: BamaPlayerActivity) : SourceSelectListener {
    override fun onSourceSelected(selectedIndex: Int) {
        activity.mViewModel.playUrl(selectedIndex, true)
    }
}
