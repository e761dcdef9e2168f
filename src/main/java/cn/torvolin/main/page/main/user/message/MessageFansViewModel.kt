/*
 * Loads one user's fans page by page, sending the userId set by the fragment with the stored
 * token, and keeps the multi-select state for that list. After every load it records the list
 * size, sets select mode off and clears every check, which also republishes the selected count as
 * 0.
 */
package cn.torvolin.main.page.main.user.message

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.ApiListResult
import com.video.base.bean.ApiResult
import com.video.base.bean.MessageFansBean
import com.video.base.ui.BaseRefreshViewModel

class MessageFansViewModel : BaseRefreshViewModel<MessageFansBean>() {

    var userId = 0

    /** 当前列表数量 */
    var totalCount = 0

    var listResult = MutableLiveData<ApiListResult<MessageFansBean>>()

    override suspend fun fetchData(): ApiListResult<MessageFansBean> {
        val result = ApiClient.createApiService()
                .getFans(page, userId, AppStore.instance.getToken())
        listResult.value = result
        return result
    }

    override fun onDataLoaded(result: ApiListResult<MessageFansBean>) {
        totalCount = list.value!!.size
        selectModeLive.value = false
        clearSelection()
    }

    // ── 选择模式 ─────────────────────────────────────
    /** 是否处于多选模式 */
    var selectModeLive = MutableLiveData<Boolean>()

    /** 选中数量 */
    var selectedCountLive = MutableLiveData<Int>()

    var followResult = MutableLiveData<ApiResult<Any>>()
    var cancelFollowResult = MutableLiveData<ApiResult<Any>>()

    /** 取消所有选中项的勾选状态 */
    fun clearSelection() {
        // Needs list to hold a value; with an empty list the count posted is 0.
        list.value!!.forEach { it.isChecked = false }
        updateSelectedCount()
    }

    /** 计算当前选中数量 */
    fun getSelectedCount() = list.value!!.count { it.isChecked }

    /** 更新选中数量 LiveData */
    fun updateSelectedCount() {
        selectedCountLive.value = getSelectedCount()
    }
}
