/*
 * Writes the selected index into sourceLive, which must be non-null at this point.
 */
package app.player.callbacks

import com.video.video.BamaPlayerActivity

class ProgressCallback(private val activity: BamaPlayerActivity) : SourceSelectListener {
    override fun onSourceSelected(index: Int) {
        activity.mViewModel.sourceLive!!.value = index
    }
}
