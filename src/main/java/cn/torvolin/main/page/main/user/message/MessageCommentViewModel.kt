/*
 * Loads comment messages page by page from the API with the stored token and keeps the
 * multi-select state for that list. After every load, onDataLoaded records the list size and
 * leaves select mode, which clears every check. The selection helpers read the base class's list,
 * so they need it to hold a value.
 */
package cn.torvolin.main.page.main.user.message

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.ApiListResult
import com.video.base.bean.MessageCommentBean
import com.video.base.ui.BaseRefreshViewModel

class MessageCommentViewModel : BaseRefreshViewModel<MessageCommentBean>() {

    /** 当前列表数量 */
    var totalCount = 0

    var listResult = MutableLiveData<ApiListResult<MessageCommentBean>>()

    override suspend fun fetchData(): ApiListResult<MessageCommentBean> {
        val result = ApiClient.createApiService()
                .getCommentMessages(page, AppStore.instance.getToken())
        listResult.value = result
        return result
    }

    override fun onDataLoaded(result: ApiListResult<MessageCommentBean>) {
        totalCount = list.value!!.size
        toggleSelectMode(true, false)
    }

    // ── 选择模式 ─────────────────────────────────────
    /** 是否处于多选模式 */
    var selectModeLive = MutableLiveData<Boolean>()

    /** 选中数量 */
    var selectedCountLive = MutableLiveData<Int>()

    /**
     * 切换多选模式，退出多选时清空选中。
     * @param tog 为 true 时直接设为 checked，否则对当前状态取反
     */
    fun toggleSelectMode(tog: Boolean, checked: Boolean) {
        val now = selectModeLive.value == true
        // tog true forces the value to checked; tog false flips it, and an unset value counts as
        // false, so the first plain toggle turns select mode on.
        val selectMode = if (tog) checked else !now
        selectModeLive.value = selectMode
        if (!selectMode) clearSelection()
    }

    /** 取消所有选中项的勾选状态 */
    fun clearSelection() {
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
