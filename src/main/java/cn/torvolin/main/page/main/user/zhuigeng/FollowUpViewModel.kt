/*
 * Loads the follow-up list page by page using the stored token, and tracks edit mode and the
 * number of checked items. After each load, itemCount records the list size and edit mode is
 * forced off, which also unchecks every item.
 */
package cn.torvolin.main.page.main.user.zhuigeng

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import com.video.base.bean.AddFIlmBean
import com.video.base.bean.ApiListResult
import com.video.base.ui.BaseRefreshViewModel

class FollowUpViewModel : BaseRefreshViewModel<AddFIlmBean>() {

    val editMode = MutableLiveData<Boolean>()
    val selectedCount = MutableLiveData<Int>()

    var itemCount = 0
        private set

    override suspend fun fetchData(): ApiListResult<AddFIlmBean> {
        return ApiClient.createApiService().getFilmLogList(page, AppStore.getToken())
    }

    override fun onDataLoaded(result: ApiListResult<AddFIlmBean>) {
        itemCount = list.value!!.size
        toggleEditMode(true, false)
    }

    fun toggleEditMode(setExpilictly: Boolean, expilictValue: Boolean) {
        val curEditMode = editMode.value ?: false
        // A null editMode counts as false, so the first toggle turns edit mode on. A toggle while
        // editMode is true gives false.
        val newMode = if (setExpilictly) expilictValue else !curEditMode
        editMode.value = newMode
        if (!newMode) {
            clearSelection()
        }
    }

    fun clearSelection() {
        // This requires list.value to be non-null, as do countSelected and onDataLoaded.
        list.value!!.forEach { it.isChecked = false }
        updateSelectedCount()
    }

    fun countSelected() = list.value!!.count { it.isChecked }

    fun updateSelectedCount() {
        selectedCount.value = countSelected()
    }
}
