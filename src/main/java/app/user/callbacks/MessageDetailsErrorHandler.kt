/*
 * Failure callback for the message-details request; it only clears the submitting flag and ignores
 * the exception.
 */
package app.user.callbacks

import cn.torvolin.main.page.main.user.user_home.MessageDetailsViewModel

class MessageDetailsErrorHandler(private val viewModel: MessageDetailsViewModel) :
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        viewModel.submitting.value = false
    }
}
