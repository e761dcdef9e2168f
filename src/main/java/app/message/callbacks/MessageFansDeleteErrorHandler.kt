/*
 * Error callback for the fans delete launch; resets submitting to false so the busy state ends.
 */
package app.message.callbacks

import cn.torvolin.main.page.main.user.message.MessageFansViewModel

class MessageFansDeleteErrorHandler(private val viewModel: MessageFansViewModel) : Function1<Exception, Unit> {

    override fun invoke(p1: Exception) {
        viewModel.submitting.value = false
    }

}
