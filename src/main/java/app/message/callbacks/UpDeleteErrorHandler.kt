/*
 * Failure callback for Up list deletion: it resets the view model's submitting flag to false.
 */
package app.message.callbacks

import cn.torvolin.main.page.main.user.message.MessageUpViewModel

/**
 * 删除失败时结束提交状态
 */
class UpDeleteErrorHandler(private val model: MessageUpViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        model.submitting.value = false
    }
}
