/*
 * Result handler for pausing a cast. Failure shows a toast with the message. Success marks the
 * ControlManager state PAUSED and runs PlayerPostRunnable on the activity's UI thread.
 */
package app.player.callbacks

import com.video.video.BamaPlayerActivity
import com.yanbo.lib_screen.callback.ControlCallback
import com.yanbo.lib_screen.manager.ControlManager
import app.util.CacheUtils

class PauseCastCallback(private val activity: BamaPlayerActivity) : ControlCallback {
    override fun onError(code: Int, msg: String) {
        CacheUtils.showToast(activity, String.format("Pause cast failed %s", msg))
    }

    override fun onSuccess() {
        ControlManager.getInstance().setState(ControlManager.CastState.PAUSED)
        val runnable = PlayerPostRunnable(activity)
        activity.runOnUiThread(runnable)
    }
}
