/*
 * Sends the nickname with the stored token and stores the reply in smsVerifyResult, with
 * submitting raised during the call.
 */
package app.setting.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.setting.SettingViewModel

class NicknameUpdater(
    private val viewModel: SettingViewModel,
    private val nickname: String,
) {

  suspend fun update() {
    viewModel.submitting.value = true
    viewModel.smsVerifyResult.value =
        ApiClient.createApiService().updateNickname(AppStore.instance.getToken(), nickname)
    // Not reached if updateNickname throws; SetNicknameErrorHandler then resets submitting.
    viewModel.submitting.value = false
  }
}
