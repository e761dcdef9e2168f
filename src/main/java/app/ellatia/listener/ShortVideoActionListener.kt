/*
 * Handles the two buttons of the no-data dialog for ShortVideoActivity. Closing just finishes the
 * activity. Confirming opens a feedback screen for the current short drama when the user is logged
 * in, and opens the login flow otherwise.
 */
package app.ellatia.listener

import android.content.Intent
import cn.torvolin.main.page.ellatia.ShortVideoActivity
import com.video.base.BaseApp
import app.store.AppStore
import app.player.callbacks.NoDataDialog

/**
 * 弹窗回调: ShortVideoActionListener
 * 负责处理NoDataDialog中视频报错对话框的操作事件
 */
class ShortVideoActionListener(private val activity: ShortVideoActivity) : NoDataDialog.DialogActionListener {
    override fun onClose() {
        activity.finish()
    }

    override fun enter() {
        if (AppStore.instance.isLoggedIn()) {
            val intent = Intent()
            intent.setClassName(
                BaseApp.instance,
                "cn.torvolin.main.page.feedback.FeedbackActivity1"
            )
            // shortVideoBean must be non-null by now, or the !! here and on the vod_id line throws
            // before any screen opens.
            intent.putExtra("name", activity.shortVideoBean!!.vod_name)
            intent.putExtra("type", 0)
            intent.putExtra("void", activity.shortVideoBean!!.vod_id)
            intent.putExtra("feed_title", "短剧内容")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApp.instance.startActivity(intent)
        } else {
            AppStore.instance.openLogin(true)
        }
        // This runs after both branches, so the video screen closes whether feedback or login was
        // opened.
        activity.finish()
    }
}
