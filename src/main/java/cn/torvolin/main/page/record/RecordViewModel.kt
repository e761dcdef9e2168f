/*
 * Holds the edit-mode, selection-count and loaded state for the history screen and reads entries
 * from AppStore.videoHistory, which must be non-null. Selection is stored in each entry's
 * isChecked flag, and every change recomputes selectedCount.
 */
package cn.torvolin.main.page.record

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import com.video.base.bean.VideoHisBean
import com.video.base.bean.VlogListBeans
import com.video.base.ui.BaseViewModel

/**
 * 记录 页面 的数据VM层
 */
class RecordViewModel : BaseViewModel() {

    @JvmField
    var hisCount: Int = 0
    var editMode = MutableLiveData<Boolean>()
    var selectedCount: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var loaded = MutableLiveData(false)
    var vlogList = MutableLiveData<List<VlogListBeans>>()

    /**
     * When force is true, editMode is set to enabled; otherwise it is flipped, with null counted
     * as false. Turning it off unchecks all entries.
     */
    fun toggleEditMode(force: Boolean, enabled: Boolean) {
        val next = if (force) enabled else !(editMode.value ?: false)
        editMode.value = next
        if (!next) {
            clearSelection()
        }
    }

    fun toggleSelect(item: VideoHisBean.HisBean) {
        item.isChecked = item.isChecked.not()
        updateSelectedCount()
    }

    fun clearSelection() {
        AppStore.videoHistory!!.hisList.forEach { it.isChecked = false }
        updateSelectedCount()
    }

    fun countSelected(): Int = AppStore.videoHistory!!.hisList.count { it.isChecked }

    fun loadList() {
        launch({
            submitting.value = true
            hisCount = AppStore.videoHistory!!.hisList.size
            AppStore.videoHistory!!.initToday()
            // Each load forces edit mode off, which also resets selectedCount to 0.
            toggleEditMode(true, false)
            loaded.value = true
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun updateSelectedCount() {
        selectedCount.value = countSelected()
    }

}
