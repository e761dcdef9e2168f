/*
 * Handles load-more requests from a BaseQuickAdapter list on behalf of a refresh fragment. It
 * marks the view model loading, then fetches the next page and merges it into the list. It
 * finishes by setting END when the total is reached, otherwise COMPLETED, and notifies the model.
 */
package app.refresh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.base.ui.BaseRefreshFragment
import com.video.base.ui.BaseRefreshViewModel
import java.util.ArrayList

/**
 * 监听加载更多
 */
class LoadMoreListener(private val fragment: BaseRefreshFragment<*, *>) : BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The generic helper gives a name to the element type of the fragment's star-projected view
     * model.
     */
    override fun onLoadMoreRequested() = loadMore(fragment.viewModel)

    private fun <T> loadMore(model: BaseRefreshViewModel<T>) {
        model.loadState.value = LoadState.LOADING
        // The page is incremented before fetching and decremented on error, so a retry requests
        // the same page again. END is set once total is at most the list size, for example total
        // 40 with 40 rows.
        model.launch(
            block = {
                model.page++
                val pageData = model.fetchData()
                val currentList = model.list.value?.toMutableList() ?: ArrayList()
                if (model.pageSize == 1) {
                    currentList.addAll(pageData.list)
                }
                model.list.value = currentList
                model.loadState.value =
                    if (pageData.total <= currentList.size) LoadState.END else LoadState.COMPLETED
                model.onDataLoaded(pageData)
            },
            onError = {
                model.page--
                model.loadState.value = LoadState.ERROR
            }
        )

    }
}
