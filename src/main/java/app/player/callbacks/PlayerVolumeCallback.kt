/*
 * Writes the selected index into the player view model's volumeIndex value.
 */
package app.player.callbacks

import com.video.video.BamaPlayerActivity

class PlayerVolumeCallback(private val activity: BamaPlayerActivity) : SourceSelectListener {
    override fun onSourceSelected(index: Int) {
        activity.mViewModel.volumeIndex.value = index
    }
}
