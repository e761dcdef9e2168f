/*
 * Ignores the exception it receives; nothing is logged, shown or rethrown.
 */
package app.user.callbacks

/**
 * 异常处理者: EditUserInfoErrorHandler
 */
object EditUserInfoErrorHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // 忽略异常
    }
}
