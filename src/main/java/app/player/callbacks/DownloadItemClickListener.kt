package app.player.callbacks

import android.view.View
import app.video.source.PlayUrlParser
import com.video.video.BamaPlayerActivity
import com.video.video.download.Square
import g.d.a.b.n_2

class DownloadItemClickListener(val activity: BamaPlayerActivity): View.OnClickListener {

    override fun onClick(v: View) {
        val activity = activity
        val item = v.tag as Square
        // The checks run in order: already cached, already queued, then an earlier parse still
        // pending. Each one stops with a message.
        if (item.isEnabled) {
            n_2.d("当前节目已缓存完毕")
            return
        }

        if (item.isChecked) {
            n_2.d("当前节目已在缓存列表")
            return
        }
        if (activity.downloadRequested) {
            n_2.b("请等待上一个解析完在缓存")
            return
        }
        val task: PlayUrlParser? = activity.downloadPresenter
        if (task != null) {
            // Nothing starts when downloadPresenter is null.
            task.startParser(item.iconRes)
        }
    }
}
