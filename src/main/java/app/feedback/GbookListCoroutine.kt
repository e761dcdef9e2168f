/*
 * Loads one page of feedback notes with the stored token into listLiveData, and raises submitting
 * only for page 1.
 */
package app.feedback

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.feedback.FeedbackViewModel

/** 获取反馈列表（分页），page=1 时启动 loading */
suspend fun gbookList(
    vm: FeedbackViewModel,
    page: Int
) {
    if (page == 1) vm.submitting.value = true
    val service = ApiClient.createApiService()
    val result = service.getNoteList(AppStore.instance.getToken(), page)
    vm.listLiveData.value = result
    // If getNoteList throws, this line is skipped and submitting stays true until an error handler
    // clears it.
    if (page == 1) vm.submitting.value = false
}
