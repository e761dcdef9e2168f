/*
 * Result handler for starting cast playback. Failure shows a toast with the message, and success
 * sets the ControlManager instance's state to PLAYING.
 */
package app.player.callbacks

import com.video.video.BamaPlayerActivity
import com.yanbo.lib_screen.callback.ControlCallback
import com.yanbo.lib_screen.manager.ControlManager
import app.util.CacheUtils

class PlayCastCallback(private val activity: BamaPlayerActivity) : ControlCallback {
    override fun onError(code: Int, msg: String) {
        CacheUtils.showToast(activity, String.format("Play cast failed %s", msg))
    }

    override fun onSuccess() {
        ControlManager.getInstance().setState(ControlManager.CastState.PLAYING)
    }
}
