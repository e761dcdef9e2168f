/*
 * Switches the player kernel used by both the global VideoViewManager config and one AvVideoView.
 * It reads the config's private mPlayerFactory by reflection. A new factory is created and written
 * into both only when the current one is not already of the requested type.
 */
package com.video.video

import com.video.video.normal.AvVideoView
import app.video.aliyun.AliPlayerCreator
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class MyPlayerManager {
    companion object {
        fun switchKernel(kernel: String, videoView: AvVideoView): AvVideoView {
            val currentPlayerFactory: Any? = getDeclaredFieldObject(
                VideoViewManager.getConfig(),
                "mPlayerFactory"
            )
            val config: VideoViewConfig = VideoViewManager.getConfig()
            val mPlayerFactory_config = config.javaClass.getDeclaredField("mPlayerFactory")
            mPlayerFactory_config.isAccessible = true
            // "0" selects ExoMediaPlayerFactory and "1" selects AliPlayerCreator. Any other string
            // leaves both the config and the view unchanged.
            if (kernel == "0") {
                if (currentPlayerFactory !is ExoMediaPlayerFactory) {
                    val exoMediaPlayerFactory: ExoMediaPlayerFactory = ExoMediaPlayerFactory.create()
                    mPlayerFactory_config[config] = exoMediaPlayerFactory
                    videoView.setPlayerFactory(exoMediaPlayerFactory)
                }
            } else if (kernel == "1") {
                if (currentPlayerFactory !is AliPlayerCreator) {
                    val aliMediaPlayerFactory: AliPlayerCreator = AliPlayerCreator()
                    mPlayerFactory_config[config] = aliMediaPlayerFactory
                    videoView.setPlayerFactory(aliMediaPlayerFactory)
                }
            }
            return videoView
        }

        /**
         * getDeclaredField searches only the object's own class, not its superclasses. Setting
         * isAccessible allows private fields. Any exception is printed and yields null, which
         * matches neither factory type above.
         */
        private fun getDeclaredFieldObject(classPlayerManager: Any, fieldName: String): Any? {
            return try {
                val mCurrentPlayerFactory_field =
                    classPlayerManager.javaClass.getDeclaredField(fieldName)
                mCurrentPlayerFactory_field.isAccessible = true
                mCurrentPlayerFactory_field[classPlayerManager]
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
