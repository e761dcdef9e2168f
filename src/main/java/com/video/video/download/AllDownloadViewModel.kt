/*
 * Holds the finished and in-progress download lists and their check-box selection for the download
 * screens. Each side has a LiveData of rows, a select-all flag, a checked-count LiveData and a
 * plain total count. Selection lives in each row's isChecked, and each change to those flags ends
 * by recounting into the checked-count LiveData. The list methods dereference the list LiveData
 * with !!, so loadDoneList, or a value set on downloadingList, must come first.
 */
package com.video.video.download

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.video.base.ui.BaseViewModel

import jaygoo.library.m3u8downloader.M3U8DownloaderPro
import jaygoo.library.m3u8downloader.M3U8Library
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import jaygoo.library.m3u8downloader.db.M3U8dbManager
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo

class AllDownloadViewModel  : BaseViewModel() {

    var items: MutableList<Any?> = mutableListOf()
    val doneList: MutableLiveData<List<M3u8DoneInfo>> = MutableLiveData()
    val doneAllChecked = MutableLiveData<Boolean>()
    @JvmField
    var doneCount=0
    val doneCheckedCount = MutableLiveData<Int>()
    @JvmField
    var vodId="111"

    val downloadingList: MutableLiveData<List<M3u8DownloadingInfo>> = MutableLiveData()
    val downloadingAllChecked = MutableLiveData<Boolean>()
    val downloadingCheckedCount = MutableLiveData<Int>()
    @JvmField
    var downloadingCount = 0
    val editMode = MutableLiveData<Boolean>()

    /**
     * Outside edit mode the flag flips its current value, with null counting as false; in edit
     * mode it takes checked. Only a false result touches rows: true to false clears every
     * isChecked and recounts, while false to true sets the flag alone.
     */
    fun toggleDoneSelectAll(editMode: Boolean, checked: Boolean) {
        val newChecked: Boolean =
            if (editMode) checked else !(doneAllChecked.value ?: false)
        doneAllChecked.value = newChecked
        if (!newChecked) clearDoneSelection()
    }

    fun toggleDownloadingSelectAll(editMode: Boolean, checked: Boolean) {
        val newChecked: Boolean =
            if (editMode) checked else !(downloadingAllChecked.value ?: false)
        downloadingAllChecked.value = newChecked
        if (!newChecked) clearDownloadingSelection()
    }

    fun toggleDownloadingItem(position: Int) {
        val list = downloadingList.getValue()!!
        val info = list[position]
        // isChecked is nullable, and !! requires it to have been set for this row.
        info.isChecked = !info.isChecked!!
        updateDownloadingCheckedCount()
    }

    fun clearDoneSelection() {
        (doneList.value!!).forEach { it.isChecked = false }
        updateDoneCheckedCount()
    }

    fun clearDownloadingSelection()  {
        (downloadingList.value!!).forEach { it.isChecked = false }
        updateDownloadingCheckedCount()
    }

    fun toggleAllDone() {
        // doneCount is the size from the last loadDoneList, so with 3 rows and 3 checked this
        // clears them all, while with 2 checked it checks all three.
        if (countCheckedDone() >= doneCount)
            clearDoneSelection()
        else {
            (doneList.value!!).forEach { it.isChecked = true }
            updateDoneCheckedCount()
        }
    }

    fun toggleAllDownloading()  {
        if (countCheckedDownloading() >= downloadingCount)
            clearDownloadingSelection()
        else {
            (downloadingList.value!!).forEach { it.isChecked = true }
            updateDownloadingCheckedCount()
        }
    }

    fun deleteSelectedDone() {
        if (countCheckedDone() <= 0) {
            toastStr.value="请先选择要删除的视频"
            return
        }
        (doneList.value!!).forEach { doneInfo ->
            if (doneInfo.isChecked == true) {
                DownloadPresenter.DeleteDoneTask(doneInfo.taskId)
                M3U8DownloaderPro.getInstance().deleteLocal(doneInfo.taskData,null)
            }
        }
        loadDoneList()
    }

    fun deleteSelectedDownloading()  {
        if (countCheckedDownloading()<= 0) {
            toastStr.value="请先选择要删除的视频"
            return
        }
        // The cast relies on the posted list being mutable, since rows are removed from it in
        // place below.
        val list = (downloadingList.value as MutableList<M3u8DownloadingInfo>?)!!
        //直接遍历，避免List concurrent exception
        val deletingInfoList: MutableList<M3u8DownloadingInfo> = mutableListOf()
        for (downloadingInfo in list) {
            if (downloadingInfo.isChecked==true)
                deletingInfoList.add(downloadingInfo)
        }

        // Every selected task is looked up first; if any lookup returns an empty string, nothing
        // is deleted and a retry toast is shown.
        var success = true
        for (qd in deletingInfoList) {
            val task = DownloadPresenter.getTaskById(qd.taskId)
            if (TextUtils.isEmpty(task)) {
                success = false
                break
            }
        }
        if (!success) {
            toastStr.value="删除失败，请稍候重试"
            return
        }
        // Rows leave the list before their tasks are cancelled, and the same list object is then
        // set again so observers receive a new value.
        list.removeAll(deletingInfoList)

        deletingInfoList.forEach { info ->
            DownloadPresenter.DeleteTask(info.taskId)
            M3U8DownloaderPro.getInstance().cancelAndDelete(info.taskId,null)
        }
        downloadingList.value=list
        // Edit mode with false clears every remaining row and recounts.
        toggleDownloadingSelectAll(true, false)
    }

    fun releaseItems() {
        // Nulls each slot before clearing; no other method here reads items.
        val size = items.size
        for (i in 0 until size) {
            items[i] = null
        }
        items.clear()
    }
    fun countCheckedDone(): Int {
        return (doneList.value!!).count { it.isChecked == true }
    }

    /**
     * Reads all finished rows synchronously from the database, records the total for
     * toggleAllDone, then resets the selection.
     */
    fun loadDoneList() {
        M3U8dbManager.getInstance(M3U8Library.context).doneDao().all.also { list ->
            doneList.value=list
            doneCount=list.size
        }

        toggleDoneSelectAll(true, false)
    }

    fun countCheckedDownloading(): Int {
        return (downloadingList.value!!).count { it.isChecked == true }
    }

    fun updateDoneCheckedCount() {
        doneCheckedCount.setValue(countCheckedDone())
    }

    fun updateDownloadingCheckedCount() {
        downloadingCheckedCount.setValue(countCheckedDownloading())
    }
}
