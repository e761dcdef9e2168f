/*
 * Sends the avatar URL with the stored token and stores the reply in smsSendResult, with
 * submitting raised during the call.
 */
package app.setting.callbacks

import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.setting.SettingViewModel

class AvatarUpdater(
    private val viewModel: SettingViewModel,
    private val avatarUrl: String,
) {

  suspend fun update() {
    viewModel.submitting.value = true
    viewModel.smsSendResult.value =
        ApiClient.createApiService().updateAvatar(AppStore.instance.getToken(), avatarUrl)
    // If updateAvatar throws, this line is not reached and submitting stays true.
    viewModel.submitting.value = false
  }
}
