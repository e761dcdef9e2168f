package app.storage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.video.base.BaseApp
import com.video.base.bean.VodBean
import com.video.video.normal.AvVideoView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Holds the one shared video view (registered with VideoViewManager as "pip") and the floating
 * window it moves into when the player screen is left, with what was playing there.
 */
class PlayerCacheManager private constructor(context: Context) {

    /** The floating window's root; windowManager is null until a window is allowed. */
    class FloatContainer(context: Context) : FrameLayout(context) {
        var windowManager: WindowManager? = null
        val windowParams = WindowManager.LayoutParams()
    }

    /** The floating window's controller. */
    class FloatController(context: Context) : StandardVideoController(context) {
        var canOpenPip = false
            private set

        fun setCanOpenPip(open: Boolean) {
            canOpenPip = open
        }
    }

    val videoView: AvVideoView = AvVideoView(context)
    val controller = FloatController(context)
    val container = FloatContainer(context)
    var activityClass: Class<*>? = null
    var vod: VodBean? = null
    var mMediaPlayer: VodBean? = null
    var snapshot: DownloadSnapshot? = null
    var isShowing = false
    var isShowContent = false

    init {
        VideoViewManager.instance().add(videoView, "pip")
    }

    /** True while the floating window shows a video. */
    val isPlaying: Boolean
        get() = isShowing && vod != null

    /** Keeps the floating window's video as the one the player screen attaches to. */
    fun saveData() {
        mMediaPlayer = vod
    }

    fun changeShowContent() {
        container.visibility = if (isShowContent) View.GONE else View.VISIBLE
    }

    /** Closes the floating window, keeping the view. */
    fun stop() {
        if (isShowing) {
            removeFromParent(videoView)
            val wm = container.windowManager
            if (wm != null && container.isAttachedToWindow) wm.removeView(container)
            isShowing = false
        }
    }

    fun release() {
        videoView.release()
        vod = null
        mMediaPlayer = null
        snapshot = null
    }

    fun releasePrevious() {
        stop()
        release()
    }

    fun resetPrevious() {
        snapshot = null
    }

    companion object {
        private var instance: PlayerCacheManager? = null

        @JvmStatic
        fun getInstance(): PlayerCacheManager {
            val current = instance
            if (current != null && VideoViewManager.instance().get("pip") === current.videoView) return current
            return PlayerCacheManager(BaseApp.getInstance()).also { instance = it }
        }

        @JvmStatic
        fun removeFromParent(view: View?) {
            (view?.parent as? ViewGroup)?.removeView(view)
        }
    }
}
