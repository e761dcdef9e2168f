package com.video.video.normal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import xyz.doikki.videoplayer.ad.VideoPlayADView
import xyz.doikki.videoplayer.ad.VideoStartADView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's DKPlayer VideoView: one shared instance (tag "pip", made by PlayerCacheManager) plays
 * every video, in the player screen or in the floating window. The start ad and the play ad
 * overlays sit over the picture, above the controller.
 */
open class AvVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {
    var startAdController: VideoStartADView? = null
        private set
    var playAdController: VideoPlayADView? = null
        private set

    fun setStartAdController(view: VideoStartADView) {
        startAdController?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        startAdController = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setPlayAdController(view: VideoPlayADView) {
        playAdController?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        playAdController = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Danmaku received for the episode (text and time in ms), and those shown so far. */
    val danmakuList = ArrayList<Pair<String, Long>>()
    val danmakus = ArrayList<String>()

    /** Queues a danmaku; one of the viewer's own (isSelf) shows at once. */
    fun addDanmaku(text: String, isSelf: Boolean, timeMs: Long) {
        danmakuList.add(Pair(text, timeMs))
        if (isSelf) danmakus.add(text)
    }
}
