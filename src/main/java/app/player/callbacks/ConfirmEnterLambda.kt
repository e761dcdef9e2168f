/*
 * Calls the dialog listener's enter() only when invoked with true; false does nothing.
 */
package app.player.callbacks

class ConfirmEnterLambda(private val dialog: ConfirmDownloadDialog) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            dialog.listener.enter()
        }
    }
}
