/*
 * Drives one video view through a title's list of play sources, keeping the episode and source
 * positions in the shared PlaybackIndexHolder. The state listener set up in init reacts to player
 * events: on prepare it seeks to a stored position and starts; on completion it moves to the next
 * episode, through a reward ad unless that episode's short_ad is 0; on error it rotates to another
 * source. playEpisode picks the current source and either plays its URL directly or posts it to a
 * parse endpoint and plays the URL that comes back. playUrl resets the view before every start,
 * and subclasses supply onPlaybackStarted.
 */
package app.obveren.playback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdManager
import app.controller.vod.VodControlView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.obveren.ObveRenActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.video.base.bean.NBYBean
import com.video.base.bean.VodBean
import com.video.video.normal.AvVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ui.view.PlayerControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.net.Proxy

/**
 * 视频播放基础类
 */
abstract class BaseObveRenPresenter constructor(host: ObveRenActivity, vodRes: ArrayList<VodBean.PlayFromBean> ) {

   @JvmField val activity: ObveRenActivity = host

   var videoController: PlayerControlView? = null

    /**
     * The available sources, selected by PlaybackIndexHolder.sourceIndex in playEpisode.
     */
    @JvmField val playFromList: ArrayList<VodBean.PlayFromBean> = vodRes

    //当前源的数据
    @JvmField var currentSource:VodBean.PlayFromBean? = null

    /**
     * Errors since the last successful prepare. With 3 sources, the first two errors switch lines
     * and the third is ignored until STATE_PREPARED resets this to 0.
     */
    private var sourceErrorCount = 0

    init {
        host.findViewById<AvVideoView>(R.id.videoView).setOnStateChangeListener(object :
            BaseVideoView.OnStateChangeListener {
           override fun onPlayerStateChanged(playerState: Int) {
           }

           override fun onPlayStateChanged(playState: Int) {
               when (playState) {
                   VideoView.STATE_PREPARED -> {
                       sourceErrorCount = 0
                       // The resume position is read from the vod_id + vod_name + "seekTo" key and
                       // defaults to 0, so a title with no stored position starts from the
                       // beginning.
                       val key = "${activity.currentVod?.vod_id}${activity.currentVod?.vod_name}seekTo"
                       val mmkv = MMKV.defaultMMKV()
                       val seekTo = mmkv.getLong(key,0)
                       activity.findViewById<AvVideoView>(R.id.videoView).seekTo(seekTo)
                       activity.findViewById<AvVideoView>(R.id.videoView).start()
                   }
                   VideoView.STATE_PLAYBACK_COMPLETED -> {
                       // The next episode (index + 1) skips the ad only when its short_ad is 0.
                       // When there is no next entry, the value is null rather than 0, so the ad
                       // path runs.
                       val isVip = if(currentSource?.urls?.getOrNull(PlaybackIndexHolder.episodeIndex + 1)?.short_ad == 0) true else false
                       if (!isVip){
                           AdManager.showRewardVideo(activity,"YOUR_REWARD_AD_PLACEMENT_ID") { success ->
                               if (success) {
                                   // Advance only after the ad succeeds, then hide the overlay and
                                   // rebuild the player for the new episode.
                                   PlaybackIndexHolder.episodeIndex++
                                   activity.findViewById<ConstraintLayout>(R.id.cl_goAd).visibility = View.GONE
                                   activity.findViewById<AvVideoView>(R.id.videoView).release()
                                   playEpisode()
                                   MMKV.defaultMMKV().putInt("${activity.currentVod?.vod_id}${activity.currentVod?.vod_name}js", PlaybackIndexHolder.episodeIndex)
                                   val shortAd = currentSource?.urls?.getOrNull(PlaybackIndexHolder.episodeIndex)
                                   // Marks the episode now playing as unlocked in the in-memory
                                   // list, so later checks treat it as free.
                                   shortAd?.short_ad = 0
                                   onPlaybackStarted()
                               } else {
                                   // A failed or skipped ad leaves episodeIndex unchanged and
                                   // shows the prompt overlay instead.
                                   showAdOverlay()
                               }
                           }
                       }else {
                           PlaybackIndexHolder.episodeIndex++
                           activity.findViewById<AvVideoView>(R.id.videoView).release()
                           playEpisode()
                       }
                       // In the ad path, this stores the index as it stands when this line runs;
                       // the success callback writes it again after advancing.
                       val key = "${activity.currentVod?.vod_id}${activity.currentVod?.vod_name}js"
                       MMKV.defaultMMKV().putInt(key,PlaybackIndexHolder.episodeIndex)
                   }
                   VideoView.STATE_ERROR -> {
                       //切换线路
                       if (++sourceErrorCount >= playFromList.size) return
                       // Wraps around, so with 3 sources index 2 goes back to 0.
                       if (PlaybackIndexHolder.sourceIndex >= playFromList.size - 1){
                           PlaybackIndexHolder.sourceIndex = 0
                       }else {
                           PlaybackIndexHolder.sourceIndex++
                       }
                       // Only the source changes here, so the same episode is retried on the new
                       // line.
                       playEpisode()
                   }
               }
           }
       })
        // The control view is bound to the video view, and episode and source pickers get their
        // click listeners.
        videoController = PlayerControlView(host.findViewById(R.id.videoView) ,host)
        val controller =
            VodControlView(host)
        videoController?.addControlComponent(controller);
        videoController?.selectEpisodeByView?.setOnClickListener(ObveRenPlayFromListener(this))
        videoController?.changeSourceByView?.setOnClickListener(ObveRenSourceListener(this))
    }

    //播放地址
    fun playEpisode() {
       // An out-of-range sourceIndex falls back to the first source, but sourceIndex itself is
       // left as it was.
       try {
           currentSource = playFromList[PlaybackIndexHolder.sourceIndex]
       }catch (e:Exception){
           currentSource = playFromList[0]
       }
        // is_parse 0 plays the stored URL as is and 2 sends it through parsing; any other value
        // starts nothing.
        if (currentSource?.player_info?.is_parse == 0){
            // An episode index past the end wraps to 0 and is written back, whereas the parse
            // branch below falls back to 0 without changing episodeIndex.
            if (PlaybackIndexHolder.episodeIndex >= currentSource?.urls?.size!!){
                PlaybackIndexHolder.episodeIndex = 0
            }
            val source = currentSource?.urls?.get(PlaybackIndexHolder.episodeIndex)?.url
            //直接播放
            playUrl(source)
        }else if (currentSource?.player_info?.is_parse == 2) {
            //聚合解析
            val playIndex = if (currentSource?.urls?.size!! <= PlaybackIndexHolder.episodeIndex) 0 else PlaybackIndexHolder.episodeIndex
            val jxUrl: String = currentSource?.player_info?.parse?.get(0).toString()
            val sourceUrl: String = currentSource?.urls?.get(playIndex)?.url.toString()
            // The parse request URL is the first parse prefix followed directly by the episode's
            // source URL.
            val parseUrl = StringBuilder().append(jxUrl).append(sourceUrl).toString()
            // The network call runs on IO, while JSON decoding and playback switch to Main because
            // playUrl touches views.
            GlobalScope.launch(Dispatchers.IO) {
                val appDomain: String = AppStore.instance.getCurrentUrl() + "vod/m_jie_xi"
                val formBody: FormBody = FormBody.Builder().add("url", parseUrl).build()
                try {
                    val request: Request = Request.Builder().url(appDomain).post(formBody).build()
                    val client: OkHttpClient = OkHttpClient().newBuilder().proxy(Proxy.NO_PROXY).build()
                    val response: Response = client.newCall(request).execute()
                    if (response.isSuccessful) {
                        val result: String? = response.body?.string()
                        withContext(Dispatchers.Main) {
                            val nbyBean: NBYBean = Gson().fromJson<NBYBean>(result, NBYBean::class.java)
                            // Only code 200 plays the returned URL; any other code, like a failed
                            // request, leaves playback stopped.
                            if (nbyBean.code == 200) {
                               playUrl(nbyBean.url)
                            }
                        }
                    } else {
                        // Unsuccessful responses are closed, and exceptions are only printed.
                        response.close()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 显示广告提示遮罩
     */
    fun showAdOverlay() {
        val adLayout = activity.findViewById<ConstraintLayout>(R.id.cl_goAd)
        adLayout.visibility = View.VISIBLE
        Glide.with(activity).load(activity.currentVod?.vod_pic).into(activity.findViewById<ImageView>(R.id.iv_cover))
        activity.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ObveRenCloseListener(this))
        activity.findViewById<TextView>(R.id.tv_title).text = "《${activity.currentVod?.vod_name}》"
        // Shows the 1-based number of the next episode, so index 0 displays "第2集".
        activity.findViewById<TextView>(R.id.tv_num).text = "第${PlaybackIndexHolder.episodeIndex + 2}集"
        // Tapping the ad area and the cancel button route to their listeners with this presenter.
        activity.findViewById<ConstraintLayout>(R.id.cl_ad).setOnClickListener(ObveRenFeedbackListener(this))
    }



    //直接播放
    fun playUrl(url:String?) {
        //每次播放时都要重新释放
        activity.findViewById<AvVideoView>(R.id.videoView).release()
        // The controller is reattached on every play because release resets the view.
        activity.findViewById<AvVideoView>(R.id.videoView).setUrl(url)
        activity.findViewById<AvVideoView>(R.id.videoView).setVideoController(videoController)
        activity.findViewById<AvVideoView>(R.id.videoView).start()
    }

    /**
     * Hook that runs after a reward ad succeeds and the next episode has been started.
     */
    abstract fun onPlaybackStarted()
}
