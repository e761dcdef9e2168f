/*
 * Failure callback for system message deletion: it resets the view model's submitting flag to
 * false.
 */
package app.message.callbacks

import cn.torvolin.main.page.main.user.message.SystemMessageViewModel

/**
 * 删除失败时结束提交状态
 */
class SystemDeleteErrorHandler(private val model: SystemMessageViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        model.submitting.value = false
    }
}
