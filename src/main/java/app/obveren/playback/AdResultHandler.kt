package app.obveren.playback

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.torvolin.main.R
import com.video.video.normal.AvVideoView

/**
 * This follows the same steps as the reward callback in BaseObveRenPresenter. Success advances the
 * index and plays; failure shows the overlay.
 */
class AdResultHandler(val presenter: BaseObveRenPresenter) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            PlaybackIndexHolder.episodeIndex++
            val overlay = presenter.activity.findViewById<ConstraintLayout>(R.id.cl_goAd)
            overlay.visibility = View.GONE
            presenter.activity.findViewById<AvVideoView>(R.id.videoView).release()
            presenter.playEpisode()
            // This is read after playEpisode, so the flag cleared belongs to the newly advanced
            // episode.
            val currentEpisode = presenter.currentSource?.urls?.getOrNull(PlaybackIndexHolder.episodeIndex)
            currentEpisode?.short_ad = 0
            presenter.onPlaybackStarted()
        } else {
            presenter.showAdOverlay()
        }
    }
}
