/*
 * Deletes every message named in a comma-separated id string with a single deleteMessage call,
 * then refreshes, with submitting held true meanwhile.
 */
package app.message.callbacks

import app.store.AppStore
import app.api.ApiClient
import cn.torvolin.main.page.main.user.message.SystemMessageViewModel

/**
 * 删除选中的消息, 完成后刷新列表
 */
suspend fun SystemMessageViewModel.systemDeleteCheck(content: String) {
    submitting.value = true
    val apiService = ApiClient.createApiService()
    apiService.deleteMessage(0, content, AppStore.instance.getToken())
    refresh()
    submitting.value = false
}
