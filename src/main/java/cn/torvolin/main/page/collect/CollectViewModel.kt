package cn.torvolin.main.page.collect

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.store.AppStore
import com.video.base.bean.ApiListResult
import com.video.base.bean.CollectBean
import com.video.base.ui.BaseRefreshViewModel

/**
 * 收藏 列表的数据VM层 (ulog/log_list, ulog_type 2 = 收藏)
 */
class CollectViewModel : BaseRefreshViewModel<CollectBean>() {

    /** The user whose favourites are listed; 0 is the logged-in user. */
    var uid = 0
    val editMode = MutableLiveData<Boolean>()
    val selectedCount = MutableLiveData<Int>()

    @JvmField
    var checkedCountTotal = 0

    val checkedCount: Int
        get() = list.value!!.count { it.isChecked }

    override suspend fun fetchData(): ApiListResult<CollectBean> {
        return ApiClient.createApiService().getLogList(page, uid, AppStore.getToken(), 2, 1)
    }

    /**
     * Every load leaves edit mode, which clears the checks.
     */
    override fun onDataLoaded(result: ApiListResult<CollectBean>) {
        checkedCountTotal = list.value!!.size
        toggleEditMode(true, false)
    }

    /**
     * With force the result is exactly enabled; without it the value flips.
     */
    fun toggleEditMode(force: Boolean, enabled: Boolean) {
        val next = if (force) enabled else !(editMode.value ?: false)
        editMode.value = next
        if (!next) {
            uncheckAll()
        }
    }

    fun toggleChecked(position: Int) {
        val item = list.value!![position]
        item.isChecked = !item.isChecked
        updateCheckedCount()
    }

    fun uncheckAll() {
        list.value!!.forEach { it.isChecked = false }
        updateCheckedCount()
    }

    fun updateCheckedCount() {
        selectedCount.value = checkedCount
    }
}
