/*
 * Requests the given page of avatars at 24 per page and stores the response in avatarList.
 */
package app.setting.callbacks

import app.api.ApiClient
import cn.torvolin.main.page.setting.SettingViewModel

class AvatarListLoader(private val viewModel: SettingViewModel, private val page: Int) {

  suspend fun load() {
    viewModel.avatarList.value = ApiClient.createApiService().getAvatarList(page, 24)
  }
}
