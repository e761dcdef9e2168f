/*
 * Paging state for list pages: refresh resets page, stores the fetched list and the end-of-data
 * state, and toggles the loading and error flags the fragment observes.
 */
package com.video.base.ui

import androidx.lifecycle.MutableLiveData
import app.refresh.LoadState
import com.video.base.bean.ApiListResult

abstract class BaseRefreshViewModel<T> : BaseViewModel() {

    val list = MutableLiveData<List<T>>(arrayListOf())
    val loadState = MutableLiveData<LoadState>()
    val loading = MutableLiveData<Boolean>()
    val showError = MutableLiveData<Boolean>()
    var page = 1
    var pageSize = 1

    abstract suspend fun fetchData(): ApiListResult<T>

    /**
     * 可以在这里处理数据过滤
     */
    open fun onDataLoaded(result: ApiListResult<T>) {

    }

    fun refresh() {
        loading.value = true
        showError.value = false
        launch({
            page = 1
            val result = fetchData()
            list.value = result.list.toMutableList()

            // 总数不足20条时没有更多数据
            loadState.value = if (result.total < 20) LoadState.END else LoadState.COMPLETED
            loading.value = false
            onDataLoaded(result)
        }, {
            loading.value = false
            // The error flag is raised only while page is 1, which the reset above makes true
            // unless fetchData changed it.
            showError.value = page == 1
        })
    }
}
