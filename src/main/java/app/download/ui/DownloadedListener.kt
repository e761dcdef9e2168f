package app.download.ui

import com.video.base.ui.AbsDialogFragment
import com.video.video.R
import com.video.video.download.DownloadedFragment

/**
 * Deletes the selected finished items only for tv_enter. Other ids are ignored.
 */
class DownloadedListener(private val fragment: DownloadedFragment) :
    AbsDialogFragment.OnActionListener {
    override fun onAction(id: Int, v: Any?, data: Any?) {
        when (id) {
            R.id.tv_enter -> {
                fragment.mViewModel.deleteSelectedDone()
            }
        }
    }
}
