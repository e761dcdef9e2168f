/*
 * On a countdown failure, this runs the optional end callback, just as a normal finish does.
 */
package app.ui.register.listener

//倒计时错误处理
fun countDownErrorAction(ex: Throwable, onTimerEnd: (() -> Unit)?) {
    onTimerEnd?.invoke()
}
