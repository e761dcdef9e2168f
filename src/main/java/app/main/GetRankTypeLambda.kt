/*
 * Fetches rank types from the API into the view model's vodTypes value.
 */
package app.main

import app.api.ApiClient
import cn.torvolin.main.page.main.MainViewModel

internal suspend fun getRankType(viewModel: MainViewModel) {
    viewModel.vodTypes.value = ApiClient.createApiService().getRankTypes().apiData()
}
