/*
 * Failure callback that clears the submitting flag and ignores the exception itself.
 */
package app.setting.callbacks

import cn.torvolin.main.page.setting.SettingViewModel

class SetAvatarErrorHandler(private val viewModel: SettingViewModel) : (Exception) -> Unit {
  override fun invoke(exception: Exception) {
    viewModel.submitting.value = false
  }
}
