/*
 * Fetches the notice for a key and stores its API data in viewModel.notice.
 */
package app.main

import app.api.ApiClient
import cn.torvolin.main.page.main.MainViewModel

internal suspend fun getNoticeInfo(noticeKey: String, viewModel: MainViewModel) {
    viewModel.notice.value = ApiClient.createApiService().getNotice(noticeKey).apiData()
}
