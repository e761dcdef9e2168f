package com.video.video.normal

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's DKPlayer VideoView: one shared instance (tag "pip", made by PlayerCacheManager) plays
 * every video, in the player screen or in the floating window.
 */
open class AvVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs)
