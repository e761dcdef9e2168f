/*
 * Sets submitting to true, unfollows the user behind each id in a comma-separated list, refreshes,
 * then clears submitting.
 */
package app.message.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.message.MessageFollowViewModel

/**
 * 删除选中的关注, 完成后刷新列表
 */
suspend fun MessageFollowViewModel.followDeleteCheck(content: String) {
    submitting.value = true
    val apiService = ApiClient.createApiService()
    // no bulk endpoint: unfollow each checked row's user
    content.split(",").forEach { id ->
        list.value!!.firstOrNull { it.id.toString() == id }?.let { apiService.removeFollow(AppStore.instance.getToken(), it.fans_id) }
    }
    refresh()
    submitting.value = false
}
