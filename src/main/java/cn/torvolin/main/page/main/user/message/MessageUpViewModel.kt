/*
 * Loads one page of UpListBean through getUpMessages for userId and the stored token. It publishes
 * that page to listLiveData and hands it back to the base class. After each load it records the
 * list size and sets loadFinished to false. It also clears every isChecked flag so selectedCount
 * restarts from the actual count.
 */
package cn.torvolin.main.page.main.user.message

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.ApiListResult
import com.video.base.bean.UpListBean
import com.video.base.ui.BaseRefreshViewModel

class MessageUpViewModel : BaseRefreshViewModel<UpListBean>() {
    var userId: Int = 0
    var listSize: Int = 0
    val listLiveData = MutableLiveData<ApiListResult<UpListBean>>()
    val loadFinished = MutableLiveData<Boolean>()
    /**
     * Renamed so this getter doesn't clash on the JVM with the getSelectedCount() function.
     */
    @get:JvmName("getSelectedCountLiveData")
    val selectedCount = MutableLiveData<Int>()

    override suspend fun fetchData(): ApiListResult<UpListBean> {
        val response =
            ApiClient.createApiService()
                .getUpMessages(page, userId, AppStore.getToken())
        listLiveData.value = response
        return response
    }

    override fun onDataLoaded(result: ApiListResult<UpListBean>) {
        super.onDataLoaded(result)
        // Assumes the base class has set list by this point.
        listSize = list.value!!.size
        // Leave edit mode and clear the selection after every load
        loadFinished.value = false
        clearSelection()
    }

    fun clearSelection() {
        // all() with a lambda that always returns true visits every element; on an empty list it
        // does nothing and the count becomes 0.
        list.value!!.all {
            it.isChecked = false
            true
        }
        updateSelectedCount()
    }


    fun getSelectedCount(): Int = list.value!!.count { it.isChecked }

    fun updateSelectedCount() {
        selectedCount.value = getSelectedCount()
    }
}
