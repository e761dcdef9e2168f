/*
 * Failure callback for NicknameSaveListener's launch that resets submitting, which NicknameUpdater
 * leaves true when it throws.
 */
package app.setting.callbacks

import cn.torvolin.main.page.setting.SettingViewModel

class SetNicknameErrorHandler(private val viewModel: SettingViewModel) : (Exception) -> Unit {
  override fun invoke(exception: Exception) {
    viewModel.submitting.value = false
  }
}
