/*
 * Download callbacks for one M3U8 task that copy its lifecycle into a downloading-list entry and
 * its view model. Each callback writes a numeric taskState onto the entry: -1 on start or listen,
 * 2 while running, 5 on pause and 4 on error. Most also post true to editMode so observers
 * refresh. On success the entry is removed from the view model's downloading list, and that list
 * is posted again.
 */
package app.download.ui

import android.util.Log
import com.kit.shared.utils.weak
import com.video.video.download.AllDownloadViewModel
import jaygoo.library.m3u8downloader.OnTaskDownloadListener
import jaygoo.library.m3u8downloader.bean.M3U8
import jaygoo.library.m3u8downloader.bean.M3U8Task
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo

class DownloadTaskListener(
    private val downloadInfo: M3u8DownloadingInfo,
    private val viewModel: AllDownloadViewModel
) : OnTaskDownloadListener {
    val TAG = "DOWNLOAD"
    /**
     * Last whole-percent value applied in onProgress; progress must pass it by at least 1 before
     * the entry is touched again.
     */
    private var lastProgress = 0

    /**
     * Both are read through the weak delegate and are handled as nullable, so every use goes
     * through a null-safe call.
     */
    private val mViewModel by weak { viewModel }
    private val mItem by weak { downloadInfo }

    override fun onStart() {
        Log.e(TAG, "onStart")
        mItem?.taskState = -1
    }

    override fun onProgress(m3U8Task: M3U8Task?) {
        if (mItem == null)
            Log.e(TAG,"回收")
        // Returns early when the task or its progress is null; the value is truncated, so 10.7
        // becomes 10.
        var progress = m3U8Task?.progress?.toInt() ?: return
        // With lastProgress 10, a reading of 10.9 (truncated to 10) is skipped and 11.2 (truncated
        // to 11) is applied, which limits how often editMode is posted.
        if (progress - lastProgress >= 1) {
            mItem?.taskState = 2
            mItem?.taskSize=progress
            mViewModel?.editMode?.postValue(true)
            lastProgress = progress
        }

    }

    override fun onSuccess(m3U8: M3U8?) {
        Log.e(TAG, "onSuccess ${m3U8?.getFormatFileSize()}")
        // The outer apply has the view model as receiver and the inner one the entry, so
        // this@apply in remove refers to the entry. The list is cast to MutableList, changed in
        // place and posted back so observers see the removal.
        mViewModel?.apply {
            mItem?.apply {
                (downloadingList.value as MutableList<M3u8DownloadingInfo>).run {
                    remove(this@apply)
                    downloadingList.postValue(this)
                }

                toggleDownloadingSelectAll(true, false)
            }
        }
    }

    override fun onPause(m3U8Task: M3U8Task?) {
        Log.e(TAG, "onPause")
        mItem?.taskState = 5
        mViewModel?.editMode?.postValue(true)
        // Writes the paused task's state through DownloadPresenter so it can be read again later.
        DownloadPresenter.saveState2DB(m3U8Task)
    }

    override fun onStartDownload(newCount: Int, successCount: Int) {
        Log.e(TAG, "onStartDownload")
        mItem?.taskState = 2

    }

    override fun onDownloading(
        task: M3U8Task,
        itemFileSize: Long,
        totalFileSize: Long,
        totalTs: Int,
        curTs: Int,
        formatFileSize: String?
    ) {
        // Guards the division below; with zero segments the quotient would be Infinity or NaN.
        if (totalTs==0) {
            return
        }
        // Percentage of finished segments, for example curTs 3 of totalTs 12 gives 25.0, which is
        // then saved through DownloadPresenter.
        var progress: Float = curTs * 1f / totalTs * 100
        if (progress - lastProgress >= 1) {
            task.progress = progress
            DownloadPresenter.saveProgress2DB(task)
        }
    }


    override fun onError(throwable: Throwable?) {
        Log.e(TAG, "onError")
        mItem?.taskState = 4
        mViewModel?.editMode?.postValue(true)
    }

    override fun onListen() {
        Log.e(TAG, "onListen")
        mItem?.taskState = -1

    }



}
