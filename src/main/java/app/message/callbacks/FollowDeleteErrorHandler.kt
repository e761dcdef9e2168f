/*
 * Failure callback for follow deletion: it resets the view model's submitting flag to false.
 */
package app.message.callbacks

import cn.torvolin.main.page.main.user.message.MessageFollowViewModel

/**
 * 删除失败时结束提交状态
 */
class FollowDeleteErrorHandler(private val model: MessageFollowViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        model.submitting.value = false
    }
}
