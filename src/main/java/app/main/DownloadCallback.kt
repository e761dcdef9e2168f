/*
 * Passes DownloadManager events back to the AppUpdateDialog, always on the main thread. Progress
 * updates the bar and the percentage label. An error re-enables the update button and shows a
 * confirm popup. Completion opens the downloaded file through a FileProvider URI with the
 * package-archive MIME type.
 */
package app.main

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import app.media.DownloadManager
import cn.torvolin.main.R
import com.lxj.xpopup.XPopup
import java.io.File

// 安装包下载回调
class DownloadCallback(
    val fileName: String,
    val dialog: AppUpdateDialog
) : DownloadManager.DownloadListener {

    /**
     * The label renders the value as "(n/100%)", so progress is read as a 0–100 percentage.
     */
    override fun onProgress(progress: Int) {
        Handler(Looper.getMainLooper()).post {
            dialog.findViewById<ProgressBar>(R.id.pb_download).progress = progress
            dialog.findViewById<TextView>(R.id.tv_pro_text).text = "更新中请稍等(${progress}/100%)..."
        }
    }

    override fun onError(e: Exception?) {
        e?.message
        // This task and the popup are both posted to the main looper, so the button is re-enabled
        // before the popup appears.
        Handler(Looper.getMainLooper()).post(EnableUpdateButtonTask(dialog))
        Handler(Looper.getMainLooper()).post {
            // The popup passes DialogHolder(dialog) as its confirm listener.
            XPopup.Builder(dialog.activity)
                .asConfirm(
                    "提示",
                    "下载失败，点击确定跳转外部浏览器下载",
                    null,
                    null,
                    DialogHolder(dialog),
                    null,
                    false
                )
                .show()
        }
    }

    override fun onComplete(file: File) {
        Handler(Looper.getMainLooper()).post {
            val destFile = file
            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(
                dialog.activity,
                "com.kto.gysg.fileProvider",
                destFile
            )

            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentUri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The read grant lets the receiving installer open the content URI; NEW_TASK is
                // added as well.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                dialog.activity.startActivity(this)
            }
        }
    }
}
