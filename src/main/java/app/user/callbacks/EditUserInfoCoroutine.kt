/*
 * Sends the edited profile held in the view model's userInfo to the API with the current token and
 * stores the response in saveResult. userInfo must be non-null here, or the !! throws.
 */
package app.user.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel

/**
 * 协程处理者: EditUserInfoCoroutine
 * 负责处理保存修改个人资料操作
 */
class EditUserInfoCoroutine(
    private val viewModel: UserInfoSettingViewModel
) {
    suspend operator fun invoke() {
        val userInfo = viewModel.userInfo.value!!
        val resultData = viewModel.saveResult
        
        val api = ApiClient.createApiService()
        
        // Only "男" maps to 1; every other value, null included, is sent as 2.
        val gender = if (userInfo.user_sex == "男") 1 else 2
        
        val result = api.updateUserInfo(
            userInfo.user_nick_name,
            userInfo.user_portrait,
            gender,
            userInfo.user_sign,
            userInfo.user_birthday,
            userInfo.user_province,
            userInfo.user_city,
            AppStore.instance.getToken()
        )
        resultData.value = result
    }
}
