package app.player.callbacks

import com.video.video.BamaPlayerActivity

/** The landscape source list's choice switches the play source (the episode is kept). */
class PlayerChangeListener(private val activity: BamaPlayerActivity) : SourceSelectListener {
    override fun onSourceSelected(selectedIndex: Int) {
        activity.mViewModel.selectPlayFrom(selectedIndex)
    }
}
