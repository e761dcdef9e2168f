/*
 * Dialog actions on the player activity. Close only finishes the activity. Enter opens feedback
 * for the current title and vodId when logged in, or the login screen otherwise, and finishes the
 * activity in both cases.
 */
package app.player.callbacks

import app.store.AppStore
import com.video.video.BamaPlayerActivity

class ExitCallback(private val activity: BamaPlayerActivity) : NoDataDialog.DialogActionListener {
    override fun onClose() {
        activity.finish()
    }

    override fun enter() {
        if (AppStore.isLoggedIn()) {
            activity.mViewModel.title
            AppStore.openFeedback(
                activity.mViewModel.title,
                2,
                activity.vodId
            )
        } else {
            AppStore.openLogin(true)
        }
        activity.finish()
    }

}
