/*
 * Holds the state of a video detail and player screen: it loads a video's detail, picks a play
 * source and episode, resolves that episode's URL through a PlayUrlParser, and exposes everything
 * to the screen through LiveData fields. Comment paging comes from the base refresh model through
 * fetchData. loadVideoDetail fills playFromList, mPlayFrom and mPlayList, and it must run before
 * selectPlayFrom, playUrl, startPlayback or showPipPlayer, because those read the lateinit fields.
 * Playback starts when startPlayback creates or reuses the parser. The parser's callback then
 * publishes the first resolved URL to urlLive, or moves on to the next source on error. Account
 * actions, comments, danmaku, history and the floating-window handoff each run as a launched
 * request that writes its result back to LiveData or to a toast.
 */
package com.video.video

import androidx.lifecycle.MutableLiveData
import app.store.AppStore
import app.api.ApiClient
import app.download.ui.MenuItem
import app.storage.DownloadSnapshot
import app.storage.PlayerCacheManager
import app.video.source.ParserCallback
import app.video.source.PlayUrlParser
import app.update.CastUpdateBean
import com.video.base.bean.ApiListResult
import com.video.base.bean.ApiResult
import com.video.base.bean.CommentBean
import com.video.base.bean.DanmuBean
import com.video.base.bean.ShowAdFree
import com.video.base.bean.VideoHisBean
import com.video.base.bean.VodBean
import com.video.base.ui.BaseRefreshViewModel
import com.yanbo.lib_screen.entity.ClingDevice
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.video.base.BaseApp
import java.util.Objects

class PlayerViewModel : BaseRefreshViewModel<CommentBean>() {
    var vodId: String? = null
    var typeId: String? = null
    /**
     * Set by selectPlayFrom or loadVideoDetail; reading it before then throws, which is why
     * hasPlayFrom guards switchToNextUrl.
     */
    lateinit var mPlayFrom: VodBean.PlayFromBean
    /**
     * The URL list of mPlayFrom; playIndex indexes into it and is reset to 0 whenever it would
     * fall past the end.
     */
    lateinit var mPlayList: List<VodBean.UrlBean>
    /**
     * Passed unchanged to each new PlayUrlParser; nothing in this class changes it from 0.
     */
    var sourceType = 0
    var playIndex: Int = 0
    /**
     * Resume position; a history value is multiplied by 1000 when restored, so 90 becomes 90000.
     */
    var progress: Long = 0
    var playFromList: List<VodBean.PlayFromBean> = ArrayList()
    /**
     * Index of the current source in playFromList, -1 until a load or selection sets it; many
     * methods unwrap it with !!, so it must never hold null.
     */
    val playFromIndexLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(-1)
    val playStateLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(0)
    val progressLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(0)
    val seekPositionLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(0)
    val vodDetailLive: MutableLiveData<VodBean?>? = MutableLiveData<VodBean?>()
    val loadingLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val hasDataLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>(false)
    val isPlayingLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>(false)
    val isFullscreenLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>(false)
    val emptyLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val errorLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val detailLoadingLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val urlLive: MutableLiveData<String?>? = MutableLiveData<String?>()
    val fromLive: MutableLiveData<String?>? = MutableLiveData<String?>()
    val playerVisibleLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val commentSentLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val favStatusLive: MutableLiveData<Int?>? = MutableLiveData<Int?>()
    val lockLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val sourceLive: MutableLiveData<Int?>? = MutableLiveData<Int?>()
    val likeLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val shareLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val danmuVisibleLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val controlsVisibleLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val clingDevicesLive: MutableLiveData<MutableList<ClingDevice?>?>? =
        MutableLiveData<MutableList<ClingDevice?>?>(ArrayList<ClingDevice?>())
    val castIndexLive: MutableLiveData<Int?>? = MutableLiveData<Int?>()
    val selectedClingLive: MutableLiveData<ClingDevice?>? = MutableLiveData<ClingDevice?>()
    /**
     * Parser bound to the current mPlayFrom; selectPlayFrom releases and clears it so the next
     * startPlayback builds one for the new source.
     */
    var playerController: PlayUrlParser? = null
    val updateInfoLive: MutableLiveData<CastUpdateBean?>? = MutableLiveData<CastUpdateBean?>()
    /**
     * Gate that lets only the first parsed URL reach urlLive; startPlayback clears it, and a
     * snapshot restore sets it so that no URL is posted.
     */
    var isUrlLoaded = false
    var isPlayPrepared = false
    var isAutoPlay = false
    /**
     * Joins the video name and the current episode name with a space, so "Show" and "EP1" give
     * "Show EP1"; it is empty until a detail is loaded, and loadVideoDetail sets mPlayList before
     * publishing the detail.
     */
    val title: String
        get() {
            var title: String? = ""
            if (vodDetailLive != null && vodDetailLive.getValue() != null) {
                title = vodDetailLive.getValue()?.vod_name
                if (mPlayList.size > playIndex) {
                    title = title + " " + mPlayList.get(playIndex).name
                }
            }
            return title!!
        }
    val titleLive: MutableLiveData<String?>? = MutableLiveData<String?>()
    val danmuEnabledLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>(true)
    val danmuListLive: MutableLiveData<List<DanmuBean>?>? = MutableLiveData<List<DanmuBean>?>()
    val lastIndexLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(-1)
    val seekLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(0)
    val subtitleLive: MutableLiveData<String?>? = MutableLiveData<String?>()
    val speedLive: MutableLiveData<Int?>? = MutableLiveData<Int?>(0)
    val volumeIndex = MutableLiveData<Int>()
    val menuItems = ArrayList<MenuItem>()
    val pipStateLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val adDataLive: MutableLiveData<ShowAdFree?>? = MutableLiveData<ShowAdFree?>()
    val detailLoadingFlagLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val fullscreenLive: MutableLiveData<Boolean?>? = MutableLiveData<Boolean?>()
    val likeResultLive: MutableLiveData<ApiResult<Objects>?>? = MutableLiveData<ApiResult<Objects>?>()
    val followStatusLive: MutableLiveData<Int?>? = MutableLiveData<Int?>()
    /**
     * Shared floating-window holder; it must be assigned before showPipPlayer stores a snapshot in
     * it or loadVideoDetail reads that snapshot back.
     */
    lateinit var pipManager: PlayerCacheManager

    /**
     * Requests the current base-model page of comments for vodId with the stored token; the empty
     * string and "1" are fixed arguments.
     */
    public override suspend fun fetchData(): ApiListResult<CommentBean> {
        return ApiClient.createApiService().getCommentList(
            vodId.toString(),
            page, "", AppStore.getToken(), "1"
        )
    }

    /**
     * Follows the video for a logged-in user, and otherwise opens login and stops. The follow
     * state becomes 1 only when the reply message equals the fixed success text, and 0 for any
     * other message; a failed request changes nothing.
     */
    fun addLog() {
        val appStore = AppStore
        if (!appStore.isLoggedIn()) {
            appStore.openLogin(true)
            return
        }

        launch({
            val data = ApiClient.createApiService().addFilmLog(
                AppStore.getToken(),
                vodId!!
            )
            toastStr!!.setValue(data.msg)
            if ("添加成功" == data.msg) {
                followStatusLive!!.setValue(1)
            } else {
                followStatusLive!!.setValue(0)
            }
        }, { })
    }

    fun changeFavStatus() {
        val appStore = AppStore
        if (!appStore.isLoggedIn()) {
            appStore.openLogin(true)
            return
        }

        launch({
            // The current value decides the direction: 0 adds a favourite record, while anything
            // else, null included, removes the video's records. The state flips only after the
            // call returns.
            if (favStatusLive!!.getValue() != null && favStatusLive.getValue()!! == 0) {
                val data = ApiClient.createApiService().addLog(
                    AppStore.getToken(),
                    2, vodId!!, typeId!!, "1"
                )
                data.apiData()
                favStatusLive.setValue(1)
            } else {
                val data = ApiClient.createApiService().deleteLogsByVod(
                    AppStore.getToken(),
                    vodId!!
                )
                data.apiData()
                favStatusLive.setValue(0)
            }
        }, { })
    }

    /**
     * Moves to the source after the current one. With 3 sources at index 2, it calls
     * selectPlayFrom(3), which shows the error state because no fourth source exists.
     */
    fun playNextSource() {
        val currentPlayer = playFromIndexLive!!.getValue()!!

        if (currentPlayer >= playFromList.size) {
            return
        }

        selectPlayFrom(currentPlayer + 1)
    }

    /**
     * Advances to the next episode of the current source and wraps to the first one, so with 5
     * URLs index 4 becomes 0; the episode then plays with autoPlay on.
     */
    fun switchToNextUrl() {
        if (hasPlayFrom()) {
            playIndex++
            if (playIndex >= mPlayFrom.urls!!.size) {
                playIndex = 0
            }
            playUrl(playIndex, true)
        }
    }

    /**
     * Switches source and keeps playIndex when the new list is long enough. The old parser is
     * released first so that startPlayback binds a fresh one to the new mPlayFrom. An out-of-range
     * index hides the controls and shows the error state. A source with no URLs passes on through
     * playNextSource, so empty sources in a row are skipped until one has URLs or the list runs
     * out.
     */
    fun selectPlayFrom(sourceIndex: Int) {
        playStateLive!!.setValue(4)

        if (playerController != null) {
            playerController!!.release()
            playerController = null
        }

        if (sourceIndex >= playFromList.size) {
            controlsVisibleLive!!.setValue(false)
            errorLive!!.setValue(true)
            return
        }

        playFromIndexLive!!.setValue(sourceIndex)
        mPlayFrom = playFromList.get(playFromIndexLive.getValue()!!)
        val urls = mPlayFrom.urls

        fromLive!!.setValue(mPlayFrom.from)
        if (urls == null || urls.isEmpty()) {
            playNextSource()
        } else {
            mPlayList = urls
            if (playIndex >= mPlayList.size) {
                playIndex = 0
            }

            isPlayPrepared = true
            isAutoPlay = false
            playerVisibleLive!!.setValue(true)
            startPlayback()
        }
    }

    /**
     * Plays another episode of the same source from position 0 and reuses the existing parser; an
     * index past the list is ignored.
     */
    fun playUrl(playIndex: Int, autoPlay: Boolean) {
        if (playIndex >= mPlayList.size) {
            return
        }

        this.playIndex = playIndex
        progress = 0
        isPlayPrepared = false
        this.isAutoPlay = autoPlay
        playerVisibleLive!!.setValue(true)
        startPlayback()
    }

    val playerListener: ParserCallback = object : ParserCallback {
        override fun onUrlParsed(url: String, parserType: Int) {
            var url = url
            if (url.startsWith("//")) {
                url = "https:" + url
            }
            if (!isUrlLoaded) {
                controlsVisibleLive!!.setValue(false)
                urlLive!!.setValue(url)
                isUrlLoaded = true
            }
        }

        // A parse failure moves on to the next source, unless playIndex is already past the list,
        // where it only shows a toast.
        override fun onError() {
            if (playIndex >= mPlayList.size) {
                ToastUtils.showShort("数据异常")
                return
            }
            playNextSource()
        }
    }

    /**
     * Hands the whole reply to likeResultLive so the screen can read the code and message; a
     * failed request shows a fixed toast.
     */
    fun likeComment(comment_user_id: String, comment: String, type: Int) {
        launch({
            val data = ApiClient.createApiService().likeComment(
                comment_user_id, vodId!!, comment, type, AppStore.getToken()
            )
            likeResultLive!!.setValue(data)
        }, {
            toastStr!!.setValue("提交失败")
        })
    }

    /**
     * Reports a problem with the current episode. isAll sends "all" in place of the source name,
     * and isCheck is sent as 0 when true and 1 when false. Only the non-check form toasts the
     * reply, and nothing is sent before a detail is loaded.
     */
    fun feedback(code: Int = 0, isCheck: Boolean = true, isAll: Boolean = false) {
        val bean = vodDetailLive!!.getValue() ?: return
        launch({
            val data = ApiClient.createApiService().postGuestbook(
                AppStore.getToken(),
                bean.vod_name, bean.vod_id, if (isAll) "all" else mPlayFrom.from,
                playIndex, if (isCheck) 0 else 1,
                code
            )
            if (!isCheck) {
                toastStr!!.setValue(data.msg)
            }
        }, {
            toastStr!!.setValue("提交失败")
        })
    }

    fun hasPlayFrom(): Boolean {
        return this::mPlayFrom.isInitialized
    }

    fun hasPlayList(): Boolean {
        return this::mPlayList.isInitialized
    }

    /**
     * A parser is created only when none exists, so a caller that changes source must release and
     * clear it first, as selectPlayFrom does.
     */
    fun startPlayback() {
        detailLoadingLive!!.setValue(true)
        controlsVisibleLive!!.setValue(true)
        isUrlLoaded = false
        if (playerController == null) {
            playerController = PlayUrlParser(mPlayFrom, 0, sourceType, "")
            playerController!!.callback = playerListener
        }
        playerController!!.startParser(playIndex)
    }

    /**
     * Chooses where to resume. The source, episode and position come from the floating-window
     * snapshot when needSkipToLast is set and a snapshot exists; otherwise they come from stored
     * history, or else from source 0, the current playIndex and position 0. With needSkipToLast,
     * no parse starts and the URL gate stays closed, since the floating player keeps running. A
     * missing play list, an empty source, a code other than 1 or a failed request shows the empty
     * state.
     */
    fun loadVideoDetail(needSkipToLast: Boolean) {
        if (vodId.isNullOrEmpty()) {
            emptyLive!!.setValue(true)
            return
        }

        controlsVisibleLive!!.setValue(true)

        launch({
            detailLoadingFlagLive!!.setValue(true)
            val data = ApiClient.createApiService().getVodDetail(vodId.toString(), BaseApp.uniCode, "detail", AppStore.getToken())
            if (data.code == 1) {
                val vodBean: VodBean? = data.data
                detailLoadingFlagLive.setValue(false)
                if (vodBean!!.vod_play_list == null || vodBean.vod_play_list!!.isEmpty()) {
                    emptyLive!!.setValue(true)
                } else {
                    playFromList = vodBean.vod_play_list!!
                    typeId = vodBean.type_id.toString()
                    // 初始化播放进度
                    var history: VideoHisBean.HisBean = VideoHisBean.HisBean(
                        vodBean.vod_id,
                        vodBean.type_id,
                        vodBean.vod_name,
                        vodBean.vod_pic,
                        0, playIndex, 0f, 0f
                    )
                    // A stored history entry for this video replaces the default built above.
                    if (AppStore.videoHistory != null) {
                        val lastHistory: VideoHisBean.HisBean? = AppStore.videoHistory!!.getItem(
                            vodBean.vod_id
                        )

                        if (lastHistory != null) {
                            history = lastHistory
                        }
                    }
                    if (needSkipToLast && pipManager.snapshot != null) {
                        playFromIndexLive!!.setValue(pipManager.snapshot!!.index)
                        playIndex = pipManager.snapshot!!.count
                        progress = pipManager.snapshot!!.timestamp
                    } else {
                        playFromIndexLive!!.setValue(history.sourceIndex)
                        playIndex = history.numIndex
                        progress = (history.view_second * 1000L).toLong()
                    }

                    // Clamps a source index that no longer exists, so index 4 when only 3 sources
                    // remain becomes 0.
                    if (playFromIndexLive.getValue()!! >= playFromList.size) {
                        playFromIndexLive.setValue(0)
                    }
                    mPlayFrom = playFromList.get(playFromIndexLive.getValue()!!)
                    val urls = mPlayFrom.urls
                    if (urls == null || urls.isEmpty()) {
                        emptyLive!!.setValue(true)
                    } else {
                        mPlayList = urls
                        if (playIndex >= mPlayList.size) {
                            playIndex = 0
                        }

                        vodDetailLive!!.setValue(vodBean)
                        favStatusLive!!.setValue(vodBean.is_fav)
                        followStatusLive!!.setValue(vodBean.is_follow)
                        if (needSkipToLast) {
                            isUrlLoaded = true
                            controlsVisibleLive!!.setValue(false)
                        } else {
                            isPlayPrepared = true
                            startPlayback()
                        }
                        isAutoPlay = true
                        playerVisibleLive!!.setValue(true)
                        lastIndexLive!!.setValue(-1)
                    }
                }
            } else {
                emptyLive!!.setValue(true)
                detailLoadingFlagLive.setValue(false)
            }
        }, {
            emptyLive!!.setValue(true)
            detailLoadingFlagLive!!.setValue(false)
        })
    }

    /**
     * The episode number is playIndex plus one, so index 0 asks for "1"; failures are ignored.
     */
    fun initDanmu() {
        launch({
            danmuListLive!!.setValue(
                ApiClient.createApiService().getDanmuList(
                    vodId!!, (playIndex + 1).toString(), "0", "10000000000"
                ).apiData()
            )
        }, { })
    }

    fun setDanmuVisible(visible: Boolean) {
        danmuVisibleLive!!.setValue(visible)
    }

    /**
     * Moves the player view into the floating-window container and records the source, episode and
     * position in a snapshot that loadVideoDetail later resumes from. When the window is already
     * showing, nothing is moved and the snapshot is kept. The container is added to the window
     * manager only if one exists and the container is not yet attached.
     */
    fun showPipPlayer(percent: String) {
        val vod: VodBean? = vodDetailLive!!.getValue() ?: return
        pipManager.vod = vod
        val manager = pipManager
        val vodIdText = vodId.toString()
        val name = mPlayList.get(playIndex).name!!
        var showSelectText = mPlayFrom.player_info!!.show
        if (showSelectText.isNullOrEmpty()) {
            showSelectText = "默认"
        }
        var per = percent
        if (percent == "NaN") {
            per = "0.0"
        }
        val snapshot = DownloadSnapshot()
        snapshot.count = playIndex
        snapshot.index = playFromIndexLive!!.getValue()!!
        snapshot.timestamp = this.progress
        // 将播放器移入悬浮窗
        val wasShowing = manager.isShowing
        if (!manager.isShowing) {
            manager.snapshot = snapshot
            // A view can have only one parent, so it must leave its old one before the addView
            // below.
            PlayerCacheManager.removeFromParent(manager.videoView)
            manager.videoView.setVideoController(manager.controller)
            manager.controller.setCanOpenPip(true)
            manager.controller.setPlayState(manager.videoView.currentPlayState)
            manager.controller.setPlayerState(manager.videoView.currentPlayerState)
            manager.container.addView(manager.videoView)
            val container = manager.container
            if (container.windowManager != null && !container.isAttachedToWindow) {
                container.windowManager!!.addView(container, container.windowParams)
            }
            manager.isShowing = true
        }
        // Resume runs only on the move into the window, not when the window was already showing.
        if (!wasShowing) {
            pipManager.videoView.resume()
        }
    }

    /**
     * The initial value true keeps the !! unwrap from failing.
     */
    fun toggleDanmuEnabled() {
        danmuEnabledLive!!.setValue(!danmuEnabledLive.getValue()!!)
    }

    /**
     * Saves the source, episode, position and duration into the app's history and persists it. A
     * duration whose text is "0.0" is skipped, and nothing is saved before a detail is loaded or
     * when no history store exists.
     */
    fun uploadProgress(progress: Float, duration: Float) {
        LogUtils.d(duration)
        if (duration.toString() == "0.0") {
            return
        }
        val vod: VodBean? = vodDetailLive!!.getValue() ?: return
        launch({
            if (AppStore.videoHistory == null) {
                return@launch
            }

            val data: VideoHisBean.HisBean = VideoHisBean.HisBean(
                vod!!.vod_id, vod.type_id, vod.vod_name, vod.vod_pic,
                playFromIndexLive!!.getValue()!!,
                playIndex, progress, duration
            )
            if (AppStore.videoHistory != null) {
                AppStore.videoHistory!!.addData(data)
            }
            AppStore.saveVideoHistory()
        }, { })
    }

    /**
     * commentSentLive is set to true whatever message the server returns; a failed request shows a
     * fixed toast instead.
     */
    fun sendComment(comment: String, pid: String, comment_writer: String, comment_ppid: String) {
        launch({
            val data = ApiClient.createApiService().addComment(
                comment, vodId.toString(), pid, comment_writer, comment_ppid, AppStore.getToken()
            )
            toastStr!!.setValue(data.msg)
            commentSentLive!!.setValue(true)
        }, { toastStr!!.setValue("提交失败") })
    }

    // The detail panel's ad state (NewVideoDetailFragment): 1 = an ad is due, 3 = skipped in the
    // free period.
    val adStateLive = MutableLiveData<Int>()

    // Player screen (BamaPlayerActivity) state that has no other member.
    val initPlayer = MutableLiveData<Boolean?>()
    val releasePlayer = MutableLiveData<Boolean?>()
    val reloadSource = MutableLiveData<Boolean?>()
    val message = MutableLiveData<String?>()
    val playAdState = MutableLiveData<Int?>()
    val startAdState = MutableLiveData<Int?>()
    val sendDanmu = MutableLiveData<String?>()
    val showCast = MutableLiveData<Boolean?>()

    fun showCastDialog(show: Boolean) {
        showCast.value = show
    }

    /** Casting pauses the local video (pipStateLive is the screen's pause request). */
    fun setCasting(casting: Boolean) {
        pipStateLive!!.value = casting
    }

    /** Each episode that starts playing loads its danmaku. */
    fun onPlayStarted() {
        initDanmu()
    }
}
