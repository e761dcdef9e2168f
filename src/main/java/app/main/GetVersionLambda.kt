/*
 * Stores the version check for appId and channel in appUpdate, then sets badgeCount to
 * versionCode.
 */
package app.main

import app.api.ApiClient
import cn.torvolin.main.page.main.MainViewModel

internal suspend fun getVersion(viewModel: MainViewModel, appId: String, channel: String, versionCode: Int) {
    viewModel.appUpdate.value = ApiClient.createApiService().checkVersion(appId, channel).apiData()
    viewModel.badgeCount.value = versionCode
}
