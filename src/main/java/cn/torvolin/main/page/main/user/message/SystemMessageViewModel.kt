/*
 * Loads pages of system messages from the API using the stored token, and tracks multi-select
 * state over the list kept by the base refresh view model. After each load, onDataLoaded records
 * the list size, leaves select mode and unchecks every item. clearSelection, getSelectedCount and
 * updateSelectedCount keep selectedCount in step with the items' isChecked flags. All of these
 * read list.value!!, so the list must be set before they run.
 */
package cn.torvolin.main.page.main.user.message

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.ApiListResult
import com.video.base.bean.SystemMessageBean
import com.video.base.ui.BaseRefreshViewModel

class SystemMessageViewModel : BaseRefreshViewModel<SystemMessageBean>() {

    val resultData = MutableLiveData<ApiListResult<SystemMessageBean>>()
    // 多选模式状态
    val selectMode = MutableLiveData<Boolean>()
    // 选中项数量
    @get:JvmName("getSelectedCountLiveData")
    val selectedCount = MutableLiveData<Int>()
    // 记录当前列表总数
    var totalCount = 0

    override suspend fun fetchData(): ApiListResult<SystemMessageBean> {
        val response = ApiClient.createApiService().getSystemMessages(page, AppStore.instance.getToken())
        // The raw response is also published through resultData, alongside what the base class
        // does with the returned value.
        resultData.value = response
        return response
    }

    override fun onDataLoaded(result: ApiListResult<SystemMessageBean>) {
        // 更新总数量
        totalCount = list.value!!.size
        
        // 重置多选模式
        selectMode.value = false
        clearSelection() // 清除之前的选择
    }

    // 清除所有选择项
    fun clearSelection() {
        list.value!!.forEach {
            it.isChecked = false
        }
        updateSelectedCount()
    }

    // 获取已选中项数量
    fun getSelectedCount(): Int {
        // The JvmName on selectedCount is needed because its getter would otherwise get the same
        // JVM name as this function.
        return list.value!!.count { it.isChecked }
    }
    
    // 更新选中项数量
    fun updateSelectedCount() {
        selectedCount.value = getSelectedCount()
    }
}
