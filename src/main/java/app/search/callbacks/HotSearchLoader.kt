/*
 * Fetches hot-search entries for the view model's current searchType and stores the apiData()
 * result in searchData.
 */
package app.search.callbacks

import app.api.ApiClient
import cn.torvolin.main.page.search.SearchViewModel

/** 按搜索类型加载热门搜索 */
class HotSearchLoader(private val viewModel: SearchViewModel) {

  suspend fun load() {
    viewModel.searchData.value =
        ApiClient.createApiService().getHotSearch(viewModel.searchType).apiData()
  }
}
