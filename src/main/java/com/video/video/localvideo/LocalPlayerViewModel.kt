/*
 * Holds the local player screen's state: the item being played, LiveData for its title, play path
 * and speed, and a seek position waiting to be applied. getSavedProgress reads the item's stored
 * position from the download database; mBean must be set before it is called.
 */
package com.video.video.localvideo

import androidx.lifecycle.MutableLiveData
import com.video.base.bean.LocalItemBean
import com.video.base.ui.BaseViewModel
import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.M3U8Library
import jaygoo.library.m3u8downloader.db.M3U8dbManager
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo
import java.io.File

class LocalPlayerViewModel : BaseViewModel() {
    lateinit var mBean: LocalItemBean
    val title=MutableLiveData<String>()
    val playPath=MutableLiveData<String>()
    var speed=MutableLiveData<Int>()
    /**
     * A value of 0 means no seek is waiting.
     */
    var seekPosition=0L
    /**
     * Returns the progress of the first finished record whose m3u8 folder, cut at the last
     * separator, equals mBean.url; if no record matches, it returns 0.
     */
    fun getSavedProgress(): Long {
        val dbManager=M3U8dbManager.getInstance(M3U8Library.context)
        val dao = dbManager.doneDao()
        val m3U8Files = dao.all
        for (i in m3U8Files.indices) {
            val m3u8DoneInfo: M3u8DoneInfo = m3U8Files[i]
            val m3u8Path = M3U8Downloader.getInstance().getM3U8Path(m3u8DoneInfo.taskData)
            val substring = m3u8Path.substring(0, m3u8Path.lastIndexOf(File.separator))
            if (mBean.url == substring) {
                return m3u8DoneInfo.curProgress
            }
        }
        return 0
    }
}
