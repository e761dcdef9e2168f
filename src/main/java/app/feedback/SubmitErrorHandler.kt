/*
 * Error callback that ignores the exception itself and resets submitting only when showLoading is
 * 1, the same page-1 rule gbookList uses.
 */
package app.feedback

import cn.torvolin.main.page.feedback.FeedbackViewModel

/**
 * 获取反馈列表失败时的错误处理：page=1 时结束 loading
 */
class SubmitErrorHandler(
    private val showLoading: Int,
    private val viewModel: FeedbackViewModel
) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        if (showLoading == 1) viewModel.submitting.value = false
    }
}
