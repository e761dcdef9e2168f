/*
 * Loads the profile for AppStore.userInfo's user_id with the current token, unwraps it with
 * apiData() and publishes it to userInfo. AppStore.userInfo must be non-null, or the !! throws.
 */
package app.user.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel

/**
 * 协程处理者: GetUserProfileCoroutine
 * 负责获取用户信息操作
 */
class GetUserProfileCoroutine(
    private val viewModel: UserInfoSettingViewModel
) {
    suspend operator fun invoke() {
        val userInfoLiveData = viewModel.userInfo
        
        val api = ApiClient.createApiService()
        val result = api.getPersonInfo(AppStore.userInfo!!.user_id, AppStore.instance.getToken()).apiData()
        userInfoLiveData.value = result
    }
}
