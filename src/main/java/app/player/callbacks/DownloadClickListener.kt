/*
 * Click handler for download menu entries. It refuses items that are already cached, already
 * queued, or arrive while the fragment is busy, with a toast for each case; otherwise it starts
 * parsing the tapped item.
 */
package app.player.callbacks

import android.view.View
import app.download.ui.MenuItem
import com.video.video.DownloadSelectFragment
import app.util.ToastUtil

/**
 * 点击监听器
 */
class DownloadClickListener(private val fragment: DownloadSelectFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view's tag must be a MenuItem. The checks run in order, and the first one that
        // matches returns.
        val menuItem = view.tag as MenuItem
        if (menuItem.enabled) {
            ToastUtil.showInfo("当前节目已缓存完毕")
            return
        }
        if (menuItem.checked) {
            ToastUtil.showInfo("当前节目已在缓存列表")
            return
        }
        if (fragment.isBusy) {
            ToastUtil.showWarning("请等待上一个解析完在缓存")
            return
        }
        val downloadPresenter = fragment.downloadPresenter
        downloadPresenter?.startParser(menuItem.iconRes)
    }
}
