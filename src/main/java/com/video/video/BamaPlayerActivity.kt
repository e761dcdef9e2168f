/*
 * Hosts the video playback screen: it either adopts a video view already held by the shared "pip"
 * entry of VideoViewManager or asks PlayerViewModel to load details for the id passed in the
 * intent. Nearly all behaviour runs as LiveData observers registered in observe(), covering
 * playback, pre-roll and in-play ads, DLNA casting through the Cling managers, danmaku, episode
 * downloads and overlay fragments. Many of these observers dereference playerController and
 * videoView, which the initPlayer observer creates. A self-rescheduling Handler uploads watch
 * progress, and the lifecycle callbacks stop and restart it. EventBus delivers cast device and
 * transport events only between onStart and onStop.
 */
package com.video.video

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.video.base.bean.VodBean
import com.video.base.ui.AbsDialogFragment
import com.video.base.ui.BaseVmActivity
import com.video.base.ui.ComfirmDialogFragment
import com.video.video.cast.CastDLNAFragment
import com.video.video.normal.AvVideoView
import com.yanbo.lib_screen.entity.RemoteItem
import com.yanbo.lib_screen.event.ControlEvent
import com.yanbo.lib_screen.event.DeviceEvent
import com.yanbo.lib_screen.manager.ClingManager
import com.yanbo.lib_screen.manager.ControlManager
import com.yanbo.lib_screen.manager.DeviceManager
import com.yanbo.lib_screen.utils.VMDate

import app.store.AppStore
import app.player.callbacks.BamaErrorRunnable
import app.player.callbacks.CastControlListener
import app.player.callbacks.PlayCastCallback
import app.player.callbacks.ConfirmDownloadDialog
import app.player.callbacks.DownloadItemClickListener
import app.player.callbacks.ExitCallback
import app.player.callbacks.FreeTimeCallback
import app.player.callbacks.NoDataDialog
import app.player.callbacks.IgnoreErrorLambda
import app.player.callbacks.IgnoreExceptionLambda
import app.player.callbacks.PlayerClickListener
import app.player.callbacks.PlayerSeekListener
import app.player.callbacks.PlayerSourceClickListener
import app.player.callbacks.PlayerStateListener
import app.player.callbacks.SendDanmakuTask
import app.player.callbacks.SourceSelectListener
import app.player.SpeedListener
import app.player.callbacks.VodDownloadTimesTask
import app.player.cast.CastControlView
import app.update.CastUpdateBean
import app.player.controller.PlayerController
import app.download.callback.ShowPanelTask
import app.download.ui.MenuItem
import app.video.source.ParserCallback
import app.video.source.PlayUrlParser
import app.storage.PlayerCacheManager
import app.controller.vod.VodControlView

import app.util.Logger
import app.util.ToastUtil
import app.util.CacheUtils

import jaygoo.library.m3u8downloader.control.DownloadPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xyz.doikki.videoplayer.ad.VideoPlayADView
import xyz.doikki.videoplayer.ad.VideoStartADView
import xyz.doikki.videoplayer.player.VideoViewManager

import java.util.regex.Pattern

/**
 * Holds the player, the ad views, the cast control view and the overlay fragments as fields. Most
 * of the screen's state lives in PlayerViewModel LiveData, which viewModelClass names and this
 * class reacts to in observe().
 */
class BamaPlayerActivity : BaseVmActivity<PlayerViewModel>() {

    /**
     * Created in initView and added to fl_detail_container first; the other overlay fragments are
     * added to the same container on top of it.
     */
    lateinit var mVideoInfoFragment: NewVideoDetailFragment
    /**
     * Seconds between progress uploads. It defaults to 60, and init replaces it with the config's
     * vlog_seconds when that is positive, e.g. 30 gives a message every 30000 ms.
     */
    var vlogSeconds: Long = 60
    var vodId = ""
    /**
     * Bound to the looper of the thread that constructs the activity; Looper.myLooper()!! throws
     * if that thread has none. Each message uploads progress and queues the next one, so a single
     * chain runs for as long as progressTicking stays true.
     */
    var progressHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // When ticking has stopped, no new message is queued and the chain ends; onResume
            // starts a new one.
            if (progressTicking && playerController != null) {
                // Progress goes up in seconds, e.g. getCurProgress() of 95500 ms becomes 95.5f,
                // together with the controller's percentage.
                mViewModel.uploadProgress(
                    playerController!!.getCurProgress() / 1000f,
                    playerController!!.getPercentage()
                )
                // The next upload runs one full interval later, e.g. 60 * 1000 = 60000 ms with the
                // default interval.
                progressHandler.sendEmptyMessageDelayed(
                    0,
                    vlogSeconds * 1000
                )
            }
        }
    }

    /**
     * Runs at construction in declaration order, after progressHandler is built. A null config or
     * a vlog_seconds of 0 or less keeps the default of 60.
     */
    init {
        val config = AppStore.appConfig
        if (config != null) {
            val seconds = config.vlog_seconds
            if (seconds > 0L) {
                vlogSeconds = seconds
            }
        }
    }

    /**
     * Set in onPause: true when the view's play state is 4, false otherwise.
     */
    var resumePlayback = true
    /**
     * Gates the progress-upload chain. onStop clears it, and onResume sets it again and restarts
     * the chain.
     */
    var progressTicking = true
    /**
     * Keeps the player teardown in onDestroy from running more than once.
     */
    var released = false

    override fun viewModelClass(): Class<PlayerViewModel> {
        return PlayerViewModel::class.java
    }

    /**
     * Main-thread EventBus subscriber for plain String events, registered only between onStart and
     * onStop. "huanyuan" is the one value handled, and it moves the view model to the next play
     * source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(eventbus: String) {
        when (eventbus) {
            "huanyuan" -> {
                mViewModel.playNextSource()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_player
    }

    /**
     * Chooses one of three outcomes: show the no-data dialog, adopt the shared player's current
     * video (initPlayer true), or start a fresh load for the intent's id (initPlayer false).
     */
    override fun initData() {
        // A missing extra becomes "", which later leads to the no-data dialog.
        vodId = intent.getStringExtra("KEY_VOD_ID") ?: ""
        Logger.log(vodId)

        // The singleton cache manager is shared across player screens, and activityClass records
        // which screen owns it.
        mViewModel.pipManager = PlayerCacheManager.getInstance()
        mViewModel.pipManager.activityClass = BamaPlayerActivity::class.java

        // Without a registered "pip" view there is nothing to play into, so the screen reports no
        // data.
        val pipView = VideoViewManager.instance().get("pip")
        if (pipView == null) {
            mViewModel.emptyLive!!.value = true
        } else {
            // When the shared manager is playing and holds a media object, its VodBean supplies
            // vodId and typeId. The casts throw ClassCastException if mMediaPlayer holds another
            // type.
            if (mViewModel.pipManager.isPlaying) {
                if (mViewModel.pipManager.mMediaPlayer == null) {
                    mViewModel.emptyLive!!.value = true
                } else {
                    mViewModel.initPlayer.value = true
                    mViewModel.pipManager.saveData()
                    mViewModel.vodId = (mViewModel.pipManager.mMediaPlayer as VodBean).vod_id
                    mViewModel.typeId =
                        (mViewModel.pipManager.mMediaPlayer as VodBean).type_id.toString()
                }
            } else {
                // 没有传入视频 id 时提示无数据
                if (vodId.isNullOrEmpty()) {
                    mViewModel.emptyLive!!.value = true
                } else {
                    // initPlayer is set only after the "pip" view has been found, which the
                    // initPlayer observer relies on when it casts that view.
                    mViewModel.vodId = vodId
                    mViewModel.initPlayer.value = false
                }
            }
        }

        // The danmaku switch defaults to on when the preference has never been saved; the
        // danmuEnabledLive observer writes it back on each change.
        val mDanmuPlayCache =
            CacheUtils.getInstance().sp.getBoolean("KEY_IS_OPEN_DANMAKU", true)
        mViewModel.danmuEnabledLive!!.value = mDanmuPlayCache

        // When isPaused turns false, the shared view is resumed if the manager is not playing.
        // onPause sets it to true.
        // One observer object per screen: a second player screen may observe while this one lives.
        AppStore.isPaused.observe(this, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(it: Boolean) {
            if (it != null && !it) {
                val manager = PlayerCacheManager.getInstance()
                if (!manager.isPlaying) {
                    manager.videoView.resume()
                }
            }
        } })
    }

    override fun initView() {
        mVideoInfoFragment = NewVideoDetailFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_detail_container, mVideoInfoFragment)
            .commitNowAllowingStateLoss()
        // Queues the first progress upload; later ones come from the handler itself. Because
        // progressTicking starts true, the first onResume does not start a second chain.
        progressHandler.sendEmptyMessageDelayed(0, vlogSeconds * 1000)

        // Top padding equal to the status bar height keeps the video below the status bar.
        val statusBarHeight = CacheUtils.getStatusBarHeight(this)
        findViewById<FrameLayout>(R.id.fl_video_container).setPadding(
            0,
            statusBarHeight.toInt(),
            0,
            0
        )
        // Seeds the view model with the stored "mVideoHead" and "mVideoEnd" values, using 0 when
        // nothing is stored.
        mViewModel.seekPositionLive!!.value = CacheUtils.getValue(mContext!!, "mVideoHead", 0)
        mViewModel.progressLive!!.value = CacheUtils.getValue(mContext!!, "mVideoEnd", 0)
        if (!TextUtils.isEmpty(AppStore.getAdTag(28))) {
            val oldtime = System.currentTimeMillis() / 1000
            AppStore.appConfig!!.free_time
        }
    }

    /**
     * Assigned by the sourceLive observer. refreshDownloadList, the episode dialog and the
     * download confirm path read it, and they throw UninitializedPropertyAccessException if they
     * run before any source has been selected.
     */
    lateinit var mSourceBean: VodBean.PlayFromBean

    /**
     * Opens the source picker at the current playFromIndexLive value, which must be non-null, with
     * a copy of playFromList. The chosen index goes to selectPlayFrom.
     */
    fun showPlaySourceDialog() {
        PlaySourceDialogPortrait(
            mContext!!,
            mViewModel.playFromIndexLive!!.value!!.toInt(),
            mViewModel.playFromList.toMutableList(),
            object : SourceSelectListener {
                override fun onSourceSelected(index: Int) {
                    mViewModel.selectPlayFrom(index)
                }
            }).show()
    }

    lateinit var videoView: AvVideoView

    /**
     * Every local playback start goes through here. It requires videoView and playerController,
     * both set by the initPlayer observer.
     */
    fun playUrl(url: String) {
        // The source's kernel setting may replace the view with a different implementation; "0" is
        // used when player_info or kernel is null.
        videoView = MyPlayerManager.switchKernel(
            mViewModel.mPlayFrom.player_info?.kernel ?: "0",
            videoView
        )
        val headers = mViewModel.mPlayFrom.player_info?.headers ?: ""
        val issethead = mViewModel.mPlayFrom.player_info?.issethead ?: ""
        val headerMap = HashMap<String, String>()
        // 播放地址匹配 issethead 中任一规则时才添加请求头
        var isSetHeader = false
        // Each pattern must match the whole url. For example, issethead "a.*||b.*" with url
        // "b.m3u8" matches the second rule. Pattern.compile throws on an invalid expression.
        for (pattern in issethead.split("||")) {
            if (Pattern.compile(pattern).matcher(url).matches()) {
                isSetHeader = true
            }
        }
        if (isSetHeader) {
            // Headers use the form "Key=>Value||Key2=>Value2". An entry that does not split into
            // exactly two parts is skipped, so "Referer=>x||bad" yields one header, and a repeated
            // key keeps its last value.
            for (header in headers.split("||")) {
                val pair = header.split("=>")
                if (pair.size == 2) {
                    headerMap[pair[0]] = pair[1]
                }
            }
        }
        videoView.setUrl(url, headerMap)
        videoView.clearDisappearingChildren()
        playerController!!.setTitle(mViewModel.title)
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        // If mControlWrapper is null, start is skipped with no error.
        playerController!!.mControlWrapper?.start()
    }

    /**
     * Takes the activity as a parameter, and every call here passes this. It overlays a
     * CastControlView on the video container, and CastControlListener turns its controls into
     * actions on this screen.
     */
    fun initCastControl(mPlayerActivity: BamaPlayerActivity) {
        mPlayerActivity.castControlView = CastControlView(mPlayerActivity.mContext!!)
        mPlayerActivity.findViewById<FrameLayout>(R.id.fl_video_container)
            .addView(mPlayerActivity.castControlView)
        mPlayerActivity.castControlView.setCastControlChangeListener(CastControlListener(mPlayerActivity))
    }

    override fun observe() {
        super.observe()
        // postValue is delivered later on the main thread, so the castIndexLive observer
        // registered below receives -1, creates the cast view if it is missing and shows the play
        // icon.
        mViewModel.castIndexLive!!.postValue(-1)
        // A true value opens the speed dialog at the lastIndexLive index, which must be non-null;
        // SpeedListener applies the choice.
        mViewModel.fullscreenLive!!.observe(this) {
            it?.let {
                if (it) SpeedListDialog(
                    this,
                    mViewModel.lastIndexLive!!.value!!.toInt(),
                    SpeedListener(this)
                ).show()
            }
        }

        // The value is an index into playFromList. Nothing happens while the list is empty or the
        // episode-select fragment is open. Otherwise the download menu is rebuilt and the URL
        // parser is replaced, with results going to castListener.
        mViewModel.sourceLive!!.observe(this) {
            if (it == null) return@observe
            if (!mViewModel.playFromList.isNullOrEmpty() && downloadSelectFragment == null) {
                mSourceBean = mViewModel.playFromList[it]
                refreshDownloadList()
                downloadPresenter?.release()
                downloadPresenter = PlayUrlParser(mSourceBean, 0, 0, "")
                downloadPresenter!!.callback = castListener
            }
        }
        // 全部选集
        mViewModel.isFullscreenLive!!.observe(
            this
        ) {
            // The episode dialog is built on the first request and reused afterwards, with its
            // items refreshed before each later show.
            if (it != null && it) {
                if (playDownloadListDialog == null) {
                    playDownloadListDialog = PlayDownloadListDialog(
                        this,
                        mViewModel.menuItems,
                        mSourceBean.player_info!!.show,
                        PlayerSourceClickListener(this)
                    )
                    playDownloadListDialog!!.show()
                } else {
                    refreshDownloadList()
                    playDownloadListDialog?.refresh(mViewModel.menuItems, mSourceBean.player_info!!.show)
                    playDownloadListDialog?.show()
                }
            }
        }
        mViewModel.emptyLive!!.observe(this) {
            if (it != null && it) {
                NoDataDialog(this, ExitCallback(this)).show()
            }
        }
        // Central player setup. It adopts the shared "pip" view, builds a new controller and ad
        // views for it, moves the view into this screen's container and wires the listeners, then
        // asks the view model to load details.
        mViewModel.initPlayer.observe(
            this
        ) { isPlaySetBool ->
            if (isPlaySetBool == null) return@observe
            videoView = VideoViewManager.instance()
                .get("pip") as AvVideoView
            val manager = PlayerCacheManager.getInstance()
            // onBackPressed sets isShowContent back to false.
            manager.isShowContent = true
            manager.changeShowContent()
            playerController = PlayerController(videoView, this)
            val vodControlComponent = VodControlView(this)
            playerController!!.addControlComponent(vodControlComponent)
            videoView.setVideoController(playerController)

            videoStartADView = VideoStartADView(mContext!!)
            videoPlayADView = VideoPlayADView(mContext!!, adListener)
            videoView.setStartAdController(videoStartADView)
            videoView.setPlayAdController(videoPlayADView)
            (videoView.parent as ViewGroup?)?.removeView(videoView)
            findViewById<FrameLayout>(R.id.fl_video_container).addView(videoView)

            //创建投屏
            initCastControl(this)

            videoView.setOnStateChangeListener(PlayerStateListener(this))
            playerController!!.setControllerPlayIngLisenter(PlayerSeekListener(this))
            playerController!!.setControllerPlayClickListener(FreeTimeCallback(this))
            playerController!!.setControllerClickListener(PlayerClickListener(this))
            // When adopting video that is already playing, the new controller copies the view's
            // current player and play states so its UI matches.
            if (isPlaySetBool) {
                playerController!!.setPlayerState(videoView.currentPlayerState)
                playerController!!.setPlayState(videoView.currentPlayState)
            }
            mViewModel.loadVideoDetail(isPlaySetBool)
        }
        mViewModel.releasePlayer.observe(this) {
            videoView.release()
        }
        // Value 1 starts the in-play ad, 3 ends it and starts the video, and 4 only stops the ad.
        // Value 2 comes from adListener.onShowAd and has no branch here.
        mViewModel.playAdState.observe(this) {
            when (it) {
                1 -> videoPlayADView.startAd()
                3 -> {
                    // An index of -1 means no source is selected, so only mPlayFrom has its ad
                    // flag cleared.
                    if (mViewModel.playFromIndexLive!!.value != -1) {
                        mViewModel.playFromList[mViewModel.playFromIndexLive!!.value!!.toInt()].player_info.player_ad =
                            0
                    }
                    mViewModel.mPlayFrom.player_info.player_ad = 0
                    videoPlayADView.stopAd()
                    // A before_play_reset of 1 later keeps the urlLive observer from showing the
                    // start ad for this video.
                    mViewModel.vodDetailLive!!.value?.before_play_reset = 1
                    playUrl(
                        mViewModel.urlLive!!.value!!
                    )
                    mViewModel.onPlayStarted()
                }

                4 -> videoPlayADView.stopAd()
            }
        }
        // Each new url passes, in order, the in-play ad gate, the casting route and the start-ad
        // gate, and only then plays locally.
        mViewModel.urlLive!!.observe(
            this
        ) { t ->
            if (t == null) return@observe
            if (!TextUtils.isEmpty(t)) {
                // A source with player_ad 1 diverts to the in-play ad. playAdState 3 later zeroes
                // player_ad, so the url no longer diverts to that ad.
                if (mViewModel.mPlayFrom.player_info.player_ad == 1) {
                    mViewModel.playAdState.value = 1
                    return@observe
                }
                if (videoPlayADView.visibility == View.VISIBLE) {
                    videoPlayADView.stopAd()
                }
            }
            // Only states 0 and -1 mean local playback. Any other value, including null, sends the
            // url to the selected DLNA device and never plays it locally.
            val castState = mViewModel.castIndexLive!!.value
            if (castState != 0 && castState != -1) {
                // 投屏中：把地址推送到已选设备
                if (mViewModel.selectedClingLive!!.value != null) {
                    // The remote item carries the title, vod id and url along with fixed author,
                    // size, duration and resolution fields.
                    ClingManager.getInstance().setRemoteItem(
                        RemoteItem(
                            mViewModel.vodDetailLive!!.value?.vod_name,
                            mViewModel.vodId,
                            "佚名",
                            107362668L,
                            "00:00:00",
                            "1280x720",
                            t
                        )
                    )
                    // The state is marked TRANSITIONING before the play request, and
                    // PlayCastCallback receives the outcome.
                    ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING)
                    ControlManager.getInstance()
                        .newPlayCast(ClingManager.getInstance().getRemoteItem(), PlayCastCallback(this))
                }
                return@observe
            }
            playerController!!.hideParserView()
            // The start ad applies only when the position-3 ad has seconds > 0 and status 1, the
            // current epoch second is past free_time, and before_play_reset is 0. For example,
            // free_time 1000 at second 1005 shows the ad. freeTime!! throws if the config or
            // free_time is null.
            val free_time_cache = AppStore.findAdByPosition(3)
            val currentTimeMillis = System.currentTimeMillis()
            if (free_time_cache != null && free_time_cache.seconds > 0 && free_time_cache.status == 1) {
                val oldtime = currentTimeMillis / 1000
                val freeTime = AppStore.appConfig?.free_time
                if (oldtime > freeTime!!) {
                    // 广告阶段播放过的不需要再去播放
                    if (mViewModel.vodDetailLive!!.value?.before_play_reset == 0) {
                        // Playback waits for startAdState to become 3 or 4, whose branches below
                        // start the url.
                        mViewModel.startAdState.value = 1
                        return@observe
                    }
                }
            }
            playUrl(t)
            mViewModel.onPlayStarted()
        }
        // A true value hides the start ad and the parser view, then re-emits the current source
        // index, which rebuilds the download menu and parser through the sourceLive observer.
        mViewModel.reloadSource.observe(
            this
        ) { flag ->
            if (flag == true) {
                videoStartADView.visibility = View.GONE
                playerController!!.hideParserView()
                mViewModel.sourceLive!!.value = mViewModel.playFromIndexLive!!.value
            }
        }
        // Both ending states hide the start-ad view and play the current url. The isFinishing
        // guard stops playback from starting on a closing screen.
        mViewModel.startAdState.observe(this) {
            when (it) {
                3 -> {
                    if (!isFinishing()) {
                        videoStartADView.visibility = View.GONE

                        playUrl(
                            mViewModel.urlLive!!.value.toString(),
                        )
                        mViewModel.onPlayStarted()
                    }
                }

                4 -> {
                    if (!isFinishing()) {
                        videoStartADView.visibility = View.GONE
                        playUrl(
                            mViewModel.urlLive!!.value.toString()
                        )
                        mViewModel.onPlayStarted()
                    }
                }
            }
        }
        /**
         * 播放出错
         */
        mViewModel.errorLive!!.observe(
            this
        ) {
            if (it != null) {
                // Posting to the view runs the error handling after the view's pending work on the
                // main thread.
                videoView.post(BamaErrorRunnable(this@BamaPlayerActivity))
            }
        }

        // 弹出选集菜单
        mViewModel.lockLive!!.observe(
            this
        ) { isShow ->
            if (isShow == null) return@observe
            // A true value adds a fresh episode-select fragment over the detail container, and a
            // false one removes it and clears the field. While the field is set, the sourceLive
            // observer skips rebuilding the download list. commitAllowingStateLoss lets this run
            // after the state has been saved.
            if (!isFinishing()) {
                if (isShow) {
                    downloadSelectFragment = DownloadSelectFragment()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_detail_container, downloadSelectFragment!!)
                        .commitAllowingStateLoss()
                } else {
                    downloadSelectFragment?.let {
                        supportFragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                        downloadSelectFragment = null
                    }
                }
            }
        }
        // 弹出简介
        mViewModel.likeLive!!.observe(
            this
        ) { isShow ->
            if (isShow == null) return@observe
            // Same add and remove pattern for the summary fragment.
            if (!isFinishing()) {
                if (isShow) {
                    summaryFragment = SummaryFragment()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_detail_container, summaryFragment!!)
                        .commitAllowingStateLoss()
                } else {
                    summaryFragment?.let {
                        supportFragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                        summaryFragment = null
                    }
                }
            }
        }

        // 弹出播放列表
        mViewModel.shareLive!!.observe(
            this
        ) { isShow ->
            if (isShow == null) return@observe
            // Same add and remove pattern for the play list fragment.
            if (!isFinishing()) {
                if (isShow) {
                    playListFragment = PlayListFragment()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_detail_container, playListFragment!!)
                        .commitAllowingStateLoss()
                } else {
                    playListFragment?.let {
                        supportFragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                        playListFragment = null
                    }
                }
            }
        }
        mViewModel.showCast.observe(this) { isShow ->
            if (isShow == null) return@observe
            // The first showCast emission starts the Cling service, and clingServicePending keeps
            // it from starting again.
            if (clingServicePending) {
                ClingManager.getInstance().startClingService()
                clingServicePending = false
            }

            if (!isFinishing()) {
                // The cast fragment opens only once a url exists and none is open. Every other
                // case removes an open one and clears pipStateLive.
                if (!mViewModel.urlLive!!.value.isNullOrEmpty() && isShow) {
                    if (castDlnaFragment != null) {
                        return@observe
                    }
                    castDlnaFragment = CastDLNAFragment()
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_detail_container, castDlnaFragment!!)
                        .commitAllowingStateLoss()
                } else {
                    if (castDlnaFragment != null) {
                        supportFragmentManager.beginTransaction()
                            .remove(castDlnaFragment!!)
                            .commitAllowingStateLoss()
                        castDlnaFragment = null
                        mViewModel.pipStateLive!!.value = false
                    }
                }

                // A request made before a url is parsed shows a toast instead.
                if (isShow && mViewModel.urlLive!!.value.isNullOrEmpty()) {
                    ToastUtil.show("正在解析中...")
                }
            }
        }

        mViewModel.sendDanmu.observe(
            this
        ) {
            // The danmaku shows locally at once. SendDanmakuTask then sends it with the current
            // progress in milliseconds as text, and IgnoreExceptionLambda handles any exception.
            if (it == null) return@observe
            videoView.addDanmaku(it, true, -1L)
            val vTime = playerController!!.getCurProgress().toString()
            mViewModel.launch(
                SendDanmakuTask(mViewModel, it, vTime, null),
                IgnoreExceptionLambda
            )
        }
        mViewModel.danmuListLive!!.observe(this) {
            it?.run {
                // Both lists are cleared before each item is re-added at its v_time, so a repeated
                // emission does not double the danmaku.
                videoView.danmakuList.clear()
                videoView.danmakus.clear()
                for (i in it.indices) {
                    videoView.addDanmaku(it[i].content, false, it[i].v_time)
                }
            }
        }
        // 是否打开弹幕
        mViewModel.danmuEnabledLive!!.observe(this) { isOpen ->
            if (isOpen == null) return@observe
            // Nothing changes until the controller and all its danmaku views exist. The choice is
            // saved under the same key initData reads.
            val controller = playerController ?: return@observe
            if (controller.danmakuView != null) {
                val switchView = controller.danmuSwitch
                if (switchView != null && controller.danmuSendView != null && controller.fullDanmuSwitch != null) {
                    if (isOpen) {
                        switchView.isSelected = true
                        controller.fullDanmuSwitch.isSelected = true
                        controller.danmakuView.show()
                        CacheUtils.getInstance().sp.edit().putBoolean("KEY_IS_OPEN_DANMAKU", true).apply()
                        // The full-screen check comes second, so when both switches are visible
                        // both send views end up hidden.
                        if (controller.danmuSwitch.visibility == View.VISIBLE) {
                            controller.danmuSendView.visibility = View.VISIBLE
                            controller.fullDanmuSendView.visibility = View.GONE
                        }
                        if (controller.fullDanmuSwitch.visibility == View.VISIBLE) {
                            controller.danmuSendView.visibility = View.GONE
                            controller.fullDanmuSendView.visibility = View.GONE
                        }
                    } else {
                        switchView.isSelected = false
                        controller.fullDanmuSwitch.isSelected = false
                        controller.danmakuView.hide()
                        CacheUtils.getInstance().sp.edit().putBoolean("KEY_IS_OPEN_DANMAKU", false).apply()
                        controller.danmuSendView.visibility = View.GONE
                        controller.fullDanmuSendView.visibility = View.GONE
                    }
                }
            }
        }

        mViewModel.lastIndexLive!!.observe(this) {
            // The speed index also sets where the speed dialog opens.
            it?.let { speed -> playerController?.setSpeed(speed) }
        }

        mViewModel.seekLive!!.observe(this) {
            it?.let { mode -> playerController?.setDisplayMode(mode) }
        }

        mViewModel.message.observe(this) {

        }

        mViewModel.castIndexLive!!.observe(this) {
            if (it == null) return@observe
            // The cast view is created if this state arrives before the initPlayer observer has
            // run.
            if (!this::castControlView.isInitialized) {
                initCastControl(this)
            }
            when (it) {
                -1 -> {
                    castControlView.setImageResource(R.mipmap.ic_av_play2)
                }

                // On disconnect the same url is posted again; LiveData notifies even for an
                // unchanged value, and the urlLive observer now sees state 0 and plays locally.
                0 -> {
                    toast("连接已断开")
                    castControlView.visibility = View.GONE
                    mViewModel.setCasting(false)
                    mViewModel.urlLive!!.postValue(mViewModel.urlLive!!.value)
                }

                // On connect, local playback pauses and the re-posted url reaches the urlLive
                // observer under state 1, which sends it to the device.
                1 -> {
                    toast("连接成功")
                    castControlView.visibility = View.VISIBLE
                    videoView.pause()
                    mViewModel.urlLive!!.postValue(mViewModel.urlLive!!.value)
                    castControlView.setImageResource(R.mipmap.ic_av_play2)
                    mViewModel.setCasting(false)
                }

                2 -> {
                    castControlView.setImageResource(R.mipmap.ic_av_pause2)
                }

                3 -> {
                    castControlView.setImageResource(R.mipmap.ic_av_pause2)
                }

                4 -> {
                    castControlView.setImageResource(R.mipmap.ic_av_play2)
                }

                5 -> {
                    castControlView.setImageResource(R.mipmap.ic_av_play2)
                }

                6 -> {
                    castControlView.setImageResource(R.mipmap.ic_av_play2)
                }
            }
        }

        mViewModel.selectedClingLive!!.observe(this) {
            it?.let { castControlView.setTvTitle(it.device.details.friendlyName) }
        }

        //此处更新UI
        mViewModel.updateInfoLive!!.observe(this) {
            it?.run {
                var allSeconds = vLengths.toInt()
                if (allSeconds > 0) {
                    // 距结束 10 秒时自动播放下一集
                    allSeconds -= 10
                    if (allSeconds == date.toInt()) {
                        mViewModel.toastStr.value = "准备播放下一集"
                        mViewModel.switchToNextUrl()
                    }
                }
                val total = vLengths.toInt()
                val current = date.toInt()
                castControlView.seekBar.max = total
                if (castControlView.seekBar.max != total) {
                    castControlView.seekBar.max = total
                }
                castControlView.seekBar.progress = current
                // formatTime receives milliseconds, hence the * 1000 on the second values.
                castControlView.setTvDate(
                    CacheUtils.formatTime(current * 1000) + "/" + CacheUtils.formatTime(total * 1000)
                )
            }
        }
        // 解析完view层消失
        mViewModel.controlsVisibleLive!!.observe(this) {
            // A true value posts ShowPanelTask to the loading layout after setting and hiding the
            // loading text; false hides the parser view.
            if (it == null) return@observe
            Logger.log("parserview:" + it)
            if (it) {
                playerController!!.loadingText.text = "正在获取资源，请等待…"
                playerController!!.loadingText.visibility = View.GONE
                playerController!!.loadingLayout.post(ShowPanelTask(playerController!!))
            } else playerController!!.hideParserView()
        }
        // pipStateLive true pauses local playback; closing the cast fragment sets it false.
        mViewModel.pipStateLive!!.observe(this) { if (it == true) videoView.pause() }
    }

    lateinit var castControlView: CastControlView
    var playDownloadListDialog: PlayDownloadListDialog? = null
    var summaryFragment: SummaryFragment? = null
    var playListFragment: PlayListFragment? = null
    var castDlnaFragment: CastDLNAFragment? = null
    /**
     * Starts at DEFAULT_MODE.
     */
    var pendingIndex = DEFAULT_MODE
    var downloadSelectFragment: DownloadSelectFragment? = null
    /**
     * Result callback of the PlayUrlParser built in the sourceLive observer. onUrlParsed receives
     * the resolved url and episode index i and leads to a download confirmation, or to a blocking
     * dialog when no downloads remain.
     */
    val castListener = object : ParserCallback {
        override fun onUrlParsed(url: String, i: Int) {
            // Both outcomes clear downloadRequested. AppStore.appConfig!! throws if the config is
            // missing.
            downloadRequested = false
            // Only when download_times and ad_times are both 0 does the dialog with an empty enter
            // action appear.
            if (AppStore.appConfig!!.download_times == 0 && AppStore.appConfig!!.ad_times == 0) {
                val confirmDialogFragment = ComfirmDialogFragment(
                    "明天再下",
                    "取消",
                    "下载次数与观看激励视频次数均为0"
                )
                // A newly constructed fragment is not yet added, so show runs here.
                if (!confirmDialogFragment.isAdded) {
                    confirmDialogFragment.show(
                        supportFragmentManager,
                        "ComfirmDialogFragment"
                    )
                }
                confirmDialogFragment.setOnActionListener(
                    object : AbsDialogFragment.OnActionListener {
                        override fun onAction(type: Int, data: Any?, extra: Any?) {
                            when (type) {
                                R.id.tv_enter -> {

                                }
                            }
                        }
                    }
                )
            } else {
                ConfirmDownloadDialog(
                    this@BamaPlayerActivity,
                    this@BamaPlayerActivity,
                    object : ConfirmDownloadDialog.DownloadConfirmListener {
                        // The task key createKey(vod_id, i) is the key refreshDownloadList
                        // queries, so the episode shows as downloading on the next rebuild. The
                        // title is the video name, " \t ", then the episode name.
                        override fun enter() {
                            val urlDes = mSourceBean.player_info?.des
                            mViewModel.toastStr.value = "开始缓存"
                            DownloadPresenter.addM3u8Task(
                                mContext,
                                url,
                                mViewModel.vodDetailLive!!.value?.vod_name
                                    .toString() + " \t " + mSourceBean.urls!!.get(i).name,
                                mViewModel.vodDetailLive!!.value?.vod_pic,
                                DownloadPresenter.createKey(
                                    mViewModel.vodDetailLive!!.value?.vod_id,
                                    i
                                ),
                                mViewModel.vodId,
                                mSourceBean.player_info?.headers,
                                mSourceBean.player_info?.issethead
                            )
                            // The index guard skips marking when the menu has fewer items than i.
                            // Otherwise the item is checked at once and a visible dialog is
                            // refreshed.
                            if (i < mViewModel.menuItems.size) {
                                mViewModel.menuItems.get(i)!!.checked = true
                                if (playDownloadListDialog != null && playDownloadListDialog!!.isShowing) {
                                    playDownloadListDialog!!.refresh(
                                        mViewModel.menuItems,
                                        mSourceBean.player_info!!.show
                                    )
                                }
                            }
                            // The use is reported through VodDownloadTimesTask and the local count
                            // drops by one, e.g. 3 becomes 2.
                            mViewModel.launch(
                                VodDownloadTimesTask(null),
                                IgnoreErrorLambda
                            )
                            val config = AppStore.appConfig!!
                            config.download_times = config.download_times - 1
                        }
                    }).show()
            }
        }

        override fun onError() {
            downloadRequested = false
            mViewModel.toastStr.value =
                "无可下载资源，请切换播放源下载"
        }
    }

    var downloadPresenter: PlayUrlParser? = null
    var downloadRequested = false
    /**
     * Rebuilds one menu item per episode of mSourceBean. A download in progress marks the item
     * checked, a finished one enables it, and neither leaves both false. The in-progress check
     * runs first, so a key found in both lists only marks it checked. A null episode name throws.
     */
    fun refreshDownloadList() {
        val urls: List<VodBean.UrlBean>? = mSourceBean.urls
        val items: MutableList<MenuItem> = ArrayList()
        if (!urls.isNullOrEmpty()) {
            for (i in urls.indices) {
                val urlBean: VodBean.UrlBean = urls.get(i)
                val name: String = urlBean.name!!
                val item = MenuItem(name, i, DownloadItemClickListener(this))
                item.checked = false
                item.enabled = false
                // 正在缓存
                if (!DownloadPresenter.getM3u8DownLoading(
                        DownloadPresenter.createKey(
                            mViewModel.vodDetailLive!!.value?.vod_id,
                            i
                        )
                    ).isEmpty()
                ) {
                    item.checked = true
                    // 已缓存完成
                } else if (!DownloadPresenter.getM3u8Done(
                        DownloadPresenter.createKey(
                            mViewModel.vodDetailLive!!.value?.vod_id,
                            i
                        )
                    ).isEmpty()
                ) {
                    item.enabled = true
                }
                items.add(item)
            }
        }
        // menuItems is refilled in place rather than reassigned, so holders of this list reference
        // see the new items.
        mViewModel.menuItems.clear()
        mViewModel.menuItems.addAll(items)
        // 更新选集弹窗的样式
        if (playDownloadListDialog != null && playDownloadListDialog!!.isShowing) {

            playDownloadListDialog?.refresh(
                mViewModel.menuItems,
                mSourceBean.player_info!!.show
            )
        }
    }

    /**
     * super.onBackPressed and finish run unless the manager is not playing and the video view's
     * own onBackPressed returns true. isShowContent is cleared either way.
     */
    override fun onBackPressed() {
        val manager = PlayerCacheManager.getInstance()
        manager.isShowContent = false
        if (!(!manager.isPlaying && manager.videoView.onBackPressed())) {
            super.onBackPressed()
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop mean the subscribers in this class
        // receive events only while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // A message already queued still runs, but with ticking off it neither uploads nor
        // re-queues.
        progressTicking = false
        // The start-ad countdown stops only when isNullViewModel() is true and the start ad state
        // is 1.
        if (isNullViewModel()) {
            if (mViewModel.startAdState.value == 1) {
                videoStartADView.StopCountDown()
            }
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any device event copies DeviceManager's current device list into the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventbus: DeviceEvent?) {
        mViewModel.clingDevicesLive!!.value =
            DeviceManager.getInstance().clingDeviceList
    }

    /**
     * Returns early until the initPlayer observer has created the controller. After a stop, the
     * progress chain restarts with its first upload 1 s later, and a showing start ad resumes its
     * countdown.
     */
    override fun onResume() {
        super.onResume()

        if (null == playerController) {
            return
        }

        if (!progressTicking) {
            progressTicking = true
            progressHandler.sendEmptyMessageDelayed(0, 1000)
        }
        if (mViewModel.startAdState.value == 1) {
            videoStartADView.startAd()
        }
    }

    override fun onPause() {
        super.onPause()
        // Setting true here lets the initData observer resume the shared view when another screen
        // sets it back to false.
        AppStore.isPaused.value = true
        if (null == playerController) {
            return
        }
        // A finishing screen uploads its final progress. State 4 leaves playback as it is, and any
        // other state pauses the shared view unless the manager is playing.
        if (isFinishing) {
            mViewModel.uploadProgress(
                playerController!!.getCurProgress() / 1000f,
                playerController!!.getPercentage()
            )
        } else if (videoView.currentPlayState == 4) {
            resumePlayback = true
        } else {
            resumePlayback = false
            val manager = PlayerCacheManager.getInstance()
            if (!manager.isPlaying) {
                manager.videoView.pause()
            }
        }
    }

    /**
     * Cast managers are torn down before super.onDestroy, then the player teardown runs once.
     * Removing handler messages stops progress uploads from firing after destroy.
     */
    override fun onDestroy() {
        DeviceManager.getInstance().destroy()
        ControlManager.getInstance().unInitScreenCastCallback()
        ControlManager.getInstance().unInitScreenCastCallback()
        ClingManager.getInstance().destroy()
        super.onDestroy()
        if (isNullViewModel()) {
            Logger.log("onDestroy")
            if (!released) {
                if (null != playerController) {
                    progressHandler.removeCallbacksAndMessages(null)
                    mViewModel.pipManager.changeShowContent()
                    mViewModel.playerController?.release()
                    playerController!!.danmakuView = null
                    findViewById<FrameLayout>(R.id.fl_detail_container).removeAllViews()
                    released = true
                }
            }
            // The start-ad view exists only if the initPlayer observer ran.
            if (this::videoStartADView.isInitialized) {
                videoStartADView.StopCountDown()
            }
        }
    }

    /**
     * Listener for the in-play ad view: onShowAd reports playAdState 2, and onPlaySource opens the
     * source picker.
     */
    val adListener: VideoPlayADView.OnPlayADListener = object : VideoPlayADView.OnPlayADListener {
        override fun onShowAd() {
            mViewModel.playAdState.value = 2
        }

        override fun onPlaySource() {
            showPlaySourceDialog()
        }
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change and replaces any other system UI flags with this one.
        window.decorView
            .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    /**
     * Maps the device's transport state text onto ControlManager states and the cast play or pause
     * icon; any other text becomes STOPED. The duration and position are then posted to
     * updateInfoLive, which drives the cast seek bar and auto-advance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventbus: ControlEvent) {
        val info = eventbus.avtInfo
        if (info != null) {
            if (!TextUtils.isEmpty(info.state)) {
                if (info.state == "TRANSITIONING") {
                    ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING)
                } else if (info.state == "PLAYING") {
                    ControlManager.getInstance().setState(ControlManager.CastState.PLAYING)
                    castControlView.setImageResource(R.mipmap.ic_av_pause2)
                } else if (info.state == "PAUSED_PLAYBACK") {
                    ControlManager.getInstance().setState(ControlManager.CastState.PAUSED)
                    castControlView.setImageResource(R.mipmap.ic_av_play2)
                } else if (info.state == "STOPPED") {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED)

                } else {
                    ControlManager.getInstance().setState(ControlManager.CastState.STOPED)

                }
            }

            mViewModel.updateInfoLive!!.postValue(
                CastUpdateBean(
                    VMDate.fromTimeString(info.mediaDuration),
                    VMDate.fromTimeString(info.timePosition)
                )
            )
        }
    }

    /**
     * Cleared by the first showCast emission after starting the Cling service.
     */
    var clingServicePending = true

    /**
     * Null until the initPlayer observer runs; onResume and onPause return early while it is null.
     */
    var playerController: PlayerController? = null
    lateinit var videoStartADView: VideoStartADView
    lateinit var videoPlayADView: VideoPlayADView

    companion object {
        /**
         * Initial value of pendingIndex.
         */
        const val DEFAULT_MODE = 0
    }
}
