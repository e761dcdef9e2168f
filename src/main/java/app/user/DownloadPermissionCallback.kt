/*
 * Gives feedback on both outcomes: a true result opens CompilationsDownloadActivity through
 * UserFragment.openPage, and a false one only shows a toast and opens nothing.
 */
package app.user

import cn.torvolin.main.page.main.user.UserFragment
import com.video.video.download.CompilationsDownloadActivity
import app.callback.ResultListener
import app.util.ToastUtil

// Opens the download page if the storage permission was granted.
class DownloadPermissionCallback(private val fragment: UserFragment): ResultListener {

    override fun onResult(result: Boolean) {
        if (result) {
            fragment.openPage(CompilationsDownloadActivity::class.java, false)
        } else {
            ToastUtil.showToast("没有读写权限无法正常下载")
        }
    }

}
