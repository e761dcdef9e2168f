/*
 * Requests share-invite data with the stored token and BaseApp.uniCode, and puts the result in
 * inviteInfo.
 */
package app.main

import app.api.ApiClient
import app.store.AppStore
import com.video.base.BaseApp
import cn.torvolin.main.page.main.MainViewModel

internal suspend fun getShareInfo(viewModel: MainViewModel) {
    viewModel.inviteInfo.value = ApiClient.createApiService().shareInvite(AppStore.getToken(), BaseApp.uniCode).apiData()
}
