/*
 * Checks for an update using version and os, then stores apiData() in appUpdate.
 */
package app.setting.callbacks

import app.api.ApiClient
import cn.torvolin.main.page.setting.SettingViewModel

class VersionLoader(private val viewModel: SettingViewModel, private val version: String, private val os: String, private val code: Int) {

  suspend fun load() {
    viewModel.appUpdate.value = ApiClient.createApiService().checkVersion(version, os).apiData()
    // Runs only after checkVersion returns, so a failed check leaves countdown unchanged.
    viewModel.countdown.value = code
  }
}
