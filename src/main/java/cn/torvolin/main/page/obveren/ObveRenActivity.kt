package cn.torvolin.main.page.obveren

import androidx.lifecycle.Observer
import app.obveren.playback.BaseObveRenPresenter
import app.obveren.playback.PlaybackIndexHolder
import cn.torvolin.main.R
import com.tencent.mmkv.MMKV
import com.video.base.bean.VodBean
import com.video.base.ui.BaseVmActivity
import com.video.video.normal.AvVideoView

/**
 * The short-drama player (started with extra "vod_id" by the home list's type-20 rows and by
 * PlayerLaunchRunnable): fetches the video's detail and plays it through BaseObveRenPresenter,
 * from the episode saved under "<vod_id><vod_name>js"; the episode and the position ("…seekTo") are
 * saved when the page leaves the screen.
 */
class ObveRenActivity : BaseVmActivity<ObveRenVM>() {
    /** The video being played (null until the detail arrives). */
    var currentVod: VodBean? = null
    var presenter: BaseObveRenPresenter? = null

    override fun getLayoutId(): Int = R.layout.activity_dj_video
    override fun getLightMode(): Boolean = false
    override fun viewModelClass(): Class<ObveRenVM> = ObveRenVM::class.java

    override fun initView() {
    }

    override fun initData() {
        mViewModel.getVodDetail(intent.getStringExtra("vod_id"))
    }

    override fun observe() {
        super.observe()
        mViewModel.vodLiveData.observe(this, Observer { onDetail(it) })
    }

    /** The first detail starts playback; a later one (after an ad unlock) refreshes the sources. */
    private fun onDetail(vod: VodBean) {
        currentVod = vod
        val sources = ArrayList(vod.vod_play_list ?: emptyList())
        val playing = presenter
        if (playing != null) {
            playing.playFromList.clear()
            playing.playFromList.addAll(sources)
            return
        }
        if (sources.isEmpty()) return
        PlaybackIndexHolder.sourceIndex = 0
        PlaybackIndexHolder.episodeIndex = MMKV.defaultMMKV().getInt("${vod.vod_id}${vod.vod_name}js", 0)
        val created = Presenter(sources)
        presenter = created
        created.playEpisode()
    }

    /** After an episode was unlocked by the reward ad, the server records it for this device. */
    inner class Presenter(sources: ArrayList<VodBean.PlayFromBean>) : BaseObveRenPresenter(this@ObveRenActivity, sources) {
        override fun onPlaybackStarted() {
            val episode = currentSource?.urls?.getOrNull(PlaybackIndexHolder.episodeIndex) ?: return
            mViewModel.cacheShortAd(currentVod?.vod_id, episode.nid)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<AvVideoView>(R.id.videoView).resume()
    }

    override fun onPause() {
        super.onPause()
        val videoView = findViewById<AvVideoView>(R.id.videoView)
        val vod = currentVod
        if (vod != null && videoView.currentPosition > 0) {
            MMKV.defaultMMKV().putLong("${vod.vod_id}${vod.vod_name}seekTo", videoView.currentPosition)
            MMKV.defaultMMKV().putInt("${vod.vod_id}${vod.vod_name}js", PlaybackIndexHolder.episodeIndex)
        }
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<AvVideoView>(R.id.videoView).release()
    }

    override fun onBackPressed() {
        if (!findViewById<AvVideoView>(R.id.videoView).onBackPressed()) {
            super.onBackPressed()
        }
    }
}
