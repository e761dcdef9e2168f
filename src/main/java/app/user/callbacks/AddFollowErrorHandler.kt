/*
 * Failure callback for the follow request; it clears the submitting flag that AddFollowCoroutine
 * set and ignores the exception.
 */
package app.user.callbacks

import cn.torvolin.main.page.main.user.user_home.UserHomeViewModel

class AddFollowErrorHandler(private val viewModel: UserHomeViewModel) :
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        viewModel.submitting.value = false
    }
}
