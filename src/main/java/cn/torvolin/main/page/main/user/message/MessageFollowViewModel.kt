/*
 * Supplies the follow list to MessageFollowFragment and tracks which rows are checked. fetchData
 * requests the current page for userId with the stored token, publishes the response and returns
 * it to the base class. After a load, onDataLoaded records the list size, resets loadFinished and
 * clears every check. It then pushes the new count into selectedCount.
 */
package cn.torvolin.main.page.main.user.message

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.ApiListResult
import com.video.base.bean.ApiResult
import com.video.base.bean.MessageFansBean
import com.video.base.ui.BaseRefreshViewModel

class MessageFollowViewModel : BaseRefreshViewModel<MessageFansBean>() {
    var userId: Int = 0
    var listSize: Int = 0
    val listLiveData = MutableLiveData<ApiListResult<MessageFansBean>>()
    val loadFinished = MutableLiveData<Boolean>()
    /**
     * Without the rename, this property's getter and getSelectedCount() would both compile to
     * getSelectedCount() on the JVM and clash.
     */
    @get:JvmName("getSelectedCountLiveData")
    val selectedCount = MutableLiveData<Int>()
    val aLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<ApiResult<Any>>()

    override suspend fun fetchData(): ApiListResult<MessageFansBean> {
        val response =
            ApiClient.createApiService()
                .getFollowing(page, userId, AppStore.getToken())
        listLiveData.value = response
        return response
    }

    override fun onDataLoaded(result: ApiListResult<MessageFansBean>) {
        super.onDataLoaded(result)
        // Relies on the base class having set list before this callback.
        listSize = list.value!!.size
        // Leave edit mode and clear the selection after every load
        loadFinished.value = false
        clearSelection()
    }

    fun clearSelection() {
        // The lambda always returns true, so all() visits every item and never stops early; an
        // empty list is a no-op.
        list.value!!.all {
            it.isChecked = false
            true
        }
        updateSelectedCount()
    }


    /**
     * For example, 2 checked rows out of 5 give 2.
     */
    fun getSelectedCount(): Int = list.value!!.count { it.isChecked }

    fun updateSelectedCount() {
        selectedCount.value = getSelectedCount()
    }
}
