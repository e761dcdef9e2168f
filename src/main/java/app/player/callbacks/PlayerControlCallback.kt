package app.player.callbacks

/**
 * The more dialog's (PlayMoreDialog) buttons, in the names its click listeners call: the four
 * top buttons (favourite, follow, download list, share), the speed and scale rows, and the skip
 * head/end seconds.
 */
interface PlayerControlCallback {
    fun onClose()

    fun onFinishClick()

    fun onCancelClick()

    fun onDismissClick()

    fun onItemSelected(index: Int)

    fun onOptionSelected(index: Int)

    fun onSkipTimeSet(isHead: Boolean, seconds: Int)
}
