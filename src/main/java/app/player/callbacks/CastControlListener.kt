/*
 * Routes the cast control panel's numbered actions and seek requests to the activity and the
 * ControlManager singleton. Action 1 picks a play source, 2 ends casting, 3 reopens the cast
 * dialog, 4 toggles play and pause, and 5 moves to the next url. Every cast call gets a callback
 * object bound to the activity.
 */
package app.player.callbacks

import android.view.View
import android.widget.Toast
import app.player.cast.CastControlView
import com.video.video.BamaPlayerActivity
import com.yanbo.lib_screen.manager.ControlManager
import com.yanbo.lib_screen.utils.VMDate

class CastControlListener(val activity: BamaPlayerActivity): CastControlView.OnControlListener {
    override fun onControlAction(actionType: Int) {
        val activity = activity
        when (actionType) {
            1 -> activity.showPlaySourceDialog()
            // Unregisters the screen cast callback before stopping, then hides the panel and posts
            // index 0 to castIndexLive.
            2 -> {
                ControlManager.getInstance().unInitScreenCastCallback()
                ControlManager.getInstance().stopCast(StopCastCallback(activity))
                activity.castControlView.visibility = View.GONE
                activity.mViewModel.castIndexLive!!.postValue(0)
            }
            3 -> activity.mViewModel.showCastDialog(true)
            4 ->
                if (ControlManager.getInstance().state != ControlManager.CastState.STOPED) {
                    if (ControlManager.getInstance().state == ControlManager.CastState.PAUSED) {
                        ControlManager.getInstance().playCast(PlayCastCallback(activity))
                    } else if (ControlManager.getInstance().state == ControlManager.CastState.PLAYING) {
                        ControlManager.getInstance().pauseCast(PauseCastCallback(activity))
                    } else {
                        Toast.makeText(activity.baseContext, "正在连接设备，稍后操作", Toast.LENGTH_SHORT).show()
                    }
                }
            5 ->
                activity.mViewModel.switchToNextUrl()
        }
    }


    override fun onSeek(value: Int) {
        // The integer position is turned into a time string by VMDate.toTimeString, because
        // seekCast takes the target as text.
        val time = VMDate.toTimeString(value)
        ControlManager.getInstance().seekCast(time, SeekCastCallback(activity))
    }
}
