/*
 * Dialog action listener that reacts to the tv_enter id by calling deleteSelectedDone on the given
 * fragment's view model; other ids do nothing.
 */
package app.download.ui

import com.video.base.ui.AbsDialogFragment
import com.video.video.R
import com.video.video.download.CompilationsloadedFragment

class CompilationsLoadedListener(private val fragment: CompilationsloadedFragment) :
    AbsDialogFragment.OnActionListener {
    override fun onAction(id: Int, v: Any?, data: Any?) {
        when (id) {
            R.id.tv_enter -> {
                fragment.mViewModel.deleteSelectedDone()
            }
        }
    }
}
