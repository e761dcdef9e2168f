/*
 * Process-wide episode and source indexes, shared by the presenter and ad handlers; both start at
 * 0.
 */
package app.obveren.playback

/** 当前选集与播放源索引 */
object PlaybackIndexHolder {
    @JvmField var episodeIndex: Int = 0
    @JvmField var sourceIndex: Int = 0
}
