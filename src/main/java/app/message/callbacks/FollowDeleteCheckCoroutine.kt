package app.message.callbacks

import app.api.ApiClient
import cn.torvolin.main.page.main.user.message.MessageFollowViewModel

/**
 * 删除选中的关注, 完成后刷新列表
 */
suspend fun MessageFollowViewModel.followDeleteCheck(content: String) {
    // A throw skips the last line, so an error handler must clear submitting.
    submitting.value = true
    val apiService = ApiClient.createApiService()
    apiService.checkFollowDelete(content)
    refresh()
    submitting.value = false
}
