/*
 * Result handler for a cast seek. Failure shows a toast with the message, while success changes no
 * state.
 */
package app.player.callbacks

import com.video.video.BamaPlayerActivity
import com.yanbo.lib_screen.callback.ControlCallback
import app.util.CacheUtils

class SeekCastCallback(private val activity: BamaPlayerActivity) : ControlCallback {
    override fun onError(code: Int, msg: String) {
        CacheUtils.showToast(activity, String.format("Seek cast failed %s", msg))
    }

    override fun onSuccess() {
    }
}
