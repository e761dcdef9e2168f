/*
 * Exception handler for profile loading that discards every exception it receives.
 */
package cn.torvolin.main.page.main.user.user_home

object ProfileErrorHandler : (Exception) -> Unit {
    override fun invoke(exception: Exception) {}
}
