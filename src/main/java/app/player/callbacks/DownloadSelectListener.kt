/*
 * Writes the chosen source position into the download fragment's sourceLive, which is asserted to
 * be non-null.
 */
package app.player.callbacks

import com.video.video.DownloadSelectFragment

class DownloadSelectListener(val fragment: DownloadSelectFragment) : SourceSelectListener {
    override fun onSourceSelected(position: Int) {
        fragment.mViewModel.sourceLive!!.setValue(position)
    }
}
