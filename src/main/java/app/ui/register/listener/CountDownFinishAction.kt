/*
 * Runs the optional timer-end callback; a null callback makes this do nothing.
 */
package app.ui.register.listener

fun countDownFinishAction(onTimerEnd: (() -> Unit)?) {
    onTimerEnd?.invoke()
}
