/*
 * Fetches short recommendations and stores the raw response, without apiData(), in the view
 * model's recommendData.
 */
package app.search.callbacks

import app.api.ApiClient
import cn.torvolin.main.page.search.SearchViewModel

class ShortRecommendLoader(private val viewModel: SearchViewModel) {

  suspend fun load() {
    viewModel.recommendData.value = ApiClient.createApiService().getShortRecommend()
  }
}
