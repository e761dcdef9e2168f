/*
 * Handles a tap on a download menu entry, whose view tag must hold a MenuItem or the cast throws.
 * Three checks run in order, each with its own toast: the episode is already cached (enabled), it
 * is already queued (checked), or an earlier parse is still pending. Only then is iconRes passed
 * to startParser. If there is no presenter, nothing happens.
 */
package app.player.callbacks

import android.view.View
import app.video.source.PlayUrlParser
import com.video.video.BamaPlayerActivity
import app.download.ui.MenuItem
import com.blankj.utilcode.util.ToastUtils

class DownloadItemClickListener(val activity: BamaPlayerActivity): View.OnClickListener {

    override fun onClick(v: View) {
        val activity = activity
        val item = v.tag as MenuItem
        if (item.enabled) {
            ToastUtils.showShort("当前节目已缓存完毕")
            return
        }

        if (item.checked) {
            ToastUtils.showShort("当前节目已在缓存列表")
            return
        }
        if (activity.downloadRequested) {
            ToastUtils.showShort("请等待上一个解析完在缓存")
            return
        }
        val task: PlayUrlParser? = activity.downloadPresenter
        if (task != null) {
            task.startParser(item.iconRes)
        }
    }
}
