/*
 * Builds a video detail screen as a refreshable comment list whose header holds the title, score,
 * episode and source pickers, recommendations and ad slots. initAdapter inflates that header into
 * the comment adapter and wires its clicks, so it has to run before the observers registered in
 * observe touch any header view. Those observers read PlayerViewModel LiveData (detail data, play
 * index, source index, favorite and follow status, loading flag) and push it into the header and
 * its nested adapters. Comment likes and replies go to the view model, and a sent comment triggers
 * a refresh. A Handler closes the auto-dismissed episode dialog, and onDestroyView drops its
 * pending messages and the dialog.
 */
package com.video.video

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anythink.nativead.api.ATNativeView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.video.base.BaseApp
import com.video.base.bean.CommentBean
import com.video.base.bean.ShowAdFree
import com.video.base.bean.VodBean
import com.video.base.ui.BaseRefreshFragment

import app.ads.AdManager
import app.core.data.ads.nativead.NativeAdLoader
import app.player.callbacks.CommentChildClickListener
import app.player.callbacks.CommentDialog
import app.player.callbacks.CommentExpandClickListener
import app.player.callbacks.CommentLinkSpan
import app.player.callbacks.DetailEpisodeClickListener
import app.player.callbacks.DetailItemClickListener
import app.player.callbacks.DetailNoopClickListener
import app.player.callbacks.DetailPauseClickListener
import app.player.callbacks.DetailPermissionClickListener
import app.player.callbacks.DetailPlayClickListener
import app.player.callbacks.DetailRefreshClickListener
import app.player.callbacks.DetailShareClickListener
import app.player.callbacks.DetailSourceClickListener
import app.player.callbacks.FavoriteIconObserver
import app.player.callbacks.LoadMoreRepliesClickListener
import app.player.callbacks.NoOpClickListener
import app.player.callbacks.ShareClickListener
import app.player.callbacks.ShowClickListener
import app.player.callbacks.SubmitOnClickListener
import app.player.callbacks.DismissClickListener
import app.player.callbacks.VideoDetailPlayClickListener
import app.player.callbacks.VipClickListener
import app.player.callbacks.VodItemClickListener
import app.store.AppStore
import app.util.CacheUtils

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils

import java.util.ArrayList

class NewVideoDetailFragment : BaseRefreshFragment<CommentBean, PlayerViewModel>() {

    var type: Int = 0
    /**
     * Millisecond timestamp that starts at 0; initAdapter moves it forward only when more than
     * five minutes have passed since its last value.
     */
    private var lastAdTime = 0L
    private lateinit var headerView: View
    /**
     * Nullable because it is only looked up when the app config exists, so every use goes through
     * a safe call.
     */
    private var expressAdContainer: FrameLayout? = null

    private lateinit var sectionRecycler: RecyclerView
    private lateinit var sourceRecycler: RecyclerView
    lateinit var changeSourceView: TextView
    lateinit var favView: TextView
    private lateinit var flogView: TextView
    private lateinit var vodNameView: TextView
    private lateinit var scoreView: TextView
    private lateinit var introView: TextView
    private lateinit var currentUpdateView: TextView
    private lateinit var allSectionView: TextView
    private lateinit var vodTplView: TextView
    /**
     * Both picker adapters are rebuilt each time new detail data arrives, so they stay null until
     * the first vodDetailLive value.
     */
    private var sourceAdapter: SourceAdapter? = null
    private var selectionAdapter: SelectionAdapter? = null

    /**
     * Built lazily on first access; setHeaderAndEmpty(true) keeps the inflated header visible even
     * while the comment list is empty.
     */
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            setHeaderAndEmpty(true)
            setOnItemChildClickListener(object : OnItemChildClickListener(),
                BaseQuickAdapter.OnItemChildClickListener {
                override fun onSimpleItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View?,
                    position: Int
                ) {
                    val appStore: AppStore = AppStore.instance
                    // Only ids registered with addOnClickListener in CommentAdapter.convert reach
                    // this dispatch; anything else falls through with no effect.
                    when (view?.id) {
                        R.id.ll_live -> {
                            if (appStore.isLoggedIn()) {
                                val bean: CommentBean = adapter.getItem(position) as CommentBean
                                // Sends the opposite of the current flag, so is_up 0 asks to like
                                // and is_up 1 asks to unlike.
                                viewModel.likeComment(
                                    bean.user_id,
                                    bean.comment_id,
                                    if (bean.is_up == 0) 1 else 0
                                )
                                // Flips the like flag on the view model's copy so the list can be
                                // redrawn at once, without waiting for a reload.
                                viewModel.list.value?.get(position)?.is_up = (if (bean.is_up == 0) 1 else 0)
                                // Reads bean.is_up after the flip above; when bean and the list
                                // entry are the same object, a flag that is now 0 means the like
                                // was removed, so the count drops, e.g. 5 becomes 4.
                                if (bean.is_up == 0) {
                                    viewModel.list.value?.get(position)?.comment_up =
                                        viewModel.list.value?.get(position)?.comment_up!! - 1
                                } else {
                                    viewModel.list.value?.get(position)?.comment_up =
                                        viewModel.list.value?.get(position)?.comment_up!! + 1
                                }
                                // Resets the adapter to the view model's list, which rebinds every
                                // row with the new counts and icons.
                                commentAdapter.setNewData(viewModel.list.value)
                            } else {
                                appStore.openLogin(true)
                            }
                        }
                        R.id.tv_add_data -> {

                        }
                        R.id.ll_comment -> {
                            //这是整体-的回复
                            if (appStore.isLoggedIn()) {
                                val bean: CommentBean = adapter.getItem(position) as CommentBean
                                // A comment_id of "0" marks the entry that carries a link and has
                                // no reply target, so tapping it does nothing.
                                if ("0" == bean.comment_id) {
                                    return
                                }
                                // The dialog title puts the commenter's name after the reply
                                // prefix so the user can see whom they answer.
                                var pinglunDialog = CommentDialog(
                                    this@NewVideoDetailFragment.mContext,
                                    "回复：" + bean.comment_name
                                )
                                pinglunDialog.setOnCommentSubmitListener(object :
                                    CommentDialog.OnCommentSubmitListener {
                                    override fun onSubmit(comment: String) {
                                        // The comment id is passed both as the reply target and as
                                        // the thread root; a successful send is picked up by the
                                        // commentSentLive observer, which refreshes the list.
                                        viewModel.sendComment(
                                            comment,
                                            bean.comment_id,
                                            bean.user_id,
                                            bean.comment_id
                                        );
                                    }

                                });
                                pinglunDialog.show()
                            } else {
                                appStore.openLogin(true)
                            }
                        }
                        R.id.iv_avatar, R.id.tv_username -> {
                            if (appStore.isLoggedIn()) {
                                val bean: CommentBean = adapter.getItem(position) as CommentBean
                                // Both the avatar and the name open the author's home page, but
                                // only for a logged-in viewer; others get the login screen.
                                appStore.openUserHome(bean.user_id.toInt())
                            } else {
                                appStore.openLogin(true)
                            }
                        }
                    }
                }
            })
        }
    }

    private val recommendAdapter by lazy {
        RecommendAdapter().apply {
            // Taps on a recommended title are handled by VodItemClickListener, which gets this
            // fragment.
            onItemClickListener = VodItemClickListener(this@NewVideoDetailFragment)
        }
    }

    /**
     * Bound to the looper of the thread creating the fragment, so myLooper() must not be null
     * there. Any message it receives closes the dialog field if it is showing.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        }
    }
    /**
     * Holds only the auto-closing success dialog from showEpisodeDialog; the ad-prompt dialog is
     * never stored here.
     */
    private var dialog: Dialog? = null

    /**
     * Sets the comment adapter, then, only when AppStore.appConfig is present, inflates the
     * header, looks up its views, wires their listeners and applies the ad-visibility rules.
     * Without a config the lateinit header views stay unset, and observers that touch them need
     * this block to have run.
     */
    override fun initAdapter() {
        adapter = commentAdapter

        //广告开关
        val appStore = AppStore.instance
        val appBaseConfig = AppStore.appConfig
        if (appBaseConfig != null) {
            // free_time is compared with the current time divided by 1000, so it is read as epoch
            // seconds.
            val freeTime: Long = appBaseConfig.free_time.toLong()
            val startTime: Long = System.currentTimeMillis()
            // The hide_ad row is hidden when its ad tag is empty, or while the current second is
            // at or before free_time; e.g. with free_time 1000 and the clock at 999500 ms (second
            // 999) it is hidden.
            if (TextUtils.isEmpty(appStore.getAdTag(24))) {
                requireView().findViewById<LinearLayout>(R.id.hide_ad).visibility = View.GONE
            } else {

                if (startTime / 1000 <= freeTime) {
                    requireView().findViewById<LinearLayout>(R.id.hide_ad).visibility = View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.show_hied_ad).setOnClickListener(
                DetailNoopClickListener.INSTANCE
            )


            // The header is inflated without a parent and handed to the comment adapter, so it
            // scrolls as the first row of the comment list.
            headerView = View.inflate(mContext, R.layout.header_layout_video_details, null)
            commentAdapter.addHeaderView(headerView)
            var videoLayout1 = headerView.findViewById<LinearLayout>(R.id.ll_video_gg)
            var zhuanji = headerView.findViewById<LinearLayout>(R.id.ll_intro)
            changeSourceView = headerView.findViewById(R.id.tv_changesource)
            var view_line = headerView.findViewById<TextView>(R.id.tv_video_gg_tittle)
            var download = headerView.findViewById<TextView>(R.id.tv_download)
            var share = headerView.findViewById<TextView>(R.id.tv_share)
            var tv_update = headerView.findViewById<TextView>(R.id.tv_update)
            vodTplView = headerView.findViewById<TextView>(R.id.tv_vod_tpl)
            var rv_recommend = headerView.findViewById<RecyclerView>(R.id.rv_recommend)
            sectionRecycler = headerView.findViewById<RecyclerView>(R.id.rv_section)
            sourceRecycler = headerView.findViewById<RecyclerView>(R.id.rv_source)
            expressAdContainer = headerView.findViewById(R.id.express_ad_container)
            var bannerAdContainer = headerView.findViewById<FrameLayout>(R.id.banner_ad_container)
            favView = headerView.findViewById<TextView>(R.id.tv_fav)
            flogView = headerView.findViewById<TextView>(R.id.tv_flog)
            vodNameView = headerView.findViewById(R.id.tv_vodname)
            scoreView = headerView.findViewById(R.id.tv_score)
            introView = headerView.findViewById(R.id.tv_intro)
            currentUpdateView = headerView.findViewById(R.id.tv_current_update)
            allSectionView = headerView.findViewById(R.id.tv_all_section)

            // A spread_status of 1 shows the promo row with the configured title and a share
            // handler; any other value hides it.
            if (appBaseConfig.spread_status == 1) {
                videoLayout1.visibility = View.VISIBLE
                view_line.text = appBaseConfig.spread_title
                videoLayout1.setOnClickListener(DetailShareClickListener(this))
            } else {
                videoLayout1.visibility = View.GONE
            }
            zhuanji.setOnClickListener(VideoDetailPlayClickListener(this))
            changeSourceView.setOnClickListener(DetailSourceClickListener(this))
            favView.setOnClickListener(DetailPlayClickListener(this))
            flogView.setOnClickListener(DetailPauseClickListener(this))
            download.setOnClickListener(DetailPermissionClickListener(this))
            share.setOnClickListener(ShareClickListener(this))
            currentUpdateView.setOnClickListener(ShowClickListener(this))
            tv_update.setOnClickListener(DetailRefreshClickListener(this))

            //推荐列表的
            rv_recommend.layoutManager = GridLayoutManager(mContext, 3)
            rv_recommend.adapter = recommendAdapter

            // Gives the three-column recommendation grid a 14dp bottom gap and edge margins so the
            // outer columns sit 12dp from the sides and the middle one has 6dp on each side.
            rv_recommend.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    outRect.bottom = CacheUtils.dp(14).toInt()
                    // The column comes from the adapter position modulo 3; e.g. position 4 gives
                    // 1, the middle column, which gets 6dp left and right.
                    val i = position % 3
                    if (i == 0) {
                        outRect.left = CacheUtils.dp(12).toInt()
                        outRect.right = CacheUtils.dp(0).toInt()
                    } else if (i == 1) {
                        outRect.left = CacheUtils.dp(6).toInt()
                        outRect.right = CacheUtils.dp(6).toInt()
                    } else if (i == 2) {
                        outRect.left = (CacheUtils.dp(0)).toInt()
                        outRect.right = CacheUtils.dp(12).toInt()
                    }
                }
            })

            requireView().findViewById<RelativeLayout>(R.id.rl_comment)
                .setOnClickListener(VipClickListener(this))

            //后台命令开是否开启广告
            TextUtils.isEmpty(appStore.getAdTag(14))
            // The express ad container is hidden when tag 10 is empty or while the current second
            // is strictly before free_time. At exactly the free_time second, hide_ad is already
            // hidden by the <= check above, but this container stays visible.
            val adTag = appStore.getAdTag(10)
            val adTime: Long = System.currentTimeMillis()
            //广告控制
            if (TextUtils.isEmpty(adTag)) {
                expressAdContainer?.visibility = View.GONE
            } else {
                if (adTime / 1000 < freeTime) {
                    expressAdContainer?.visibility = View.GONE
                }
            }

            if(!TextUtils.isEmpty(appStore.getAdTag(25))){
                //本地的时间已经超过设置的时间
                if (startTime / 1000 > freeTime) {
                    // 5*60*1000 is 300000 ms, five minutes; lastAdTime is only refreshed when more
                    // time than that has passed since it.
                    if(System.currentTimeMillis()-lastAdTime-(5*60*1000) > 0){
                        lastAdTime = System.currentTimeMillis()
                    }
                }
            }
            val mAtNativeView = headerView.findViewById<ATNativeView>(R.id.native_ad_view)
            val mSelfRenderView = headerView.findViewById<View>(R.id.common_native_selfrender_view)
            // The native ad is requested only for guest users, at 300 by 150 in the given slot
            // views.
            if (appStore.isGuest()) {
                NativeAdLoader().load(requireActivity(), requireContext(),mAtNativeView,mSelfRenderView,
                    "YOUR_NATIVE_PLACEMENT_ID",300,150)
            }


        }

        // The loading animation is set up whether or not the config exists.
        Glide.with(mContext).load(R.mipmap.loadgif)
            .into(requireView().findViewById<ImageView>(R.id.img_loading))


    }

    override fun getLayoutId(): Int= R.layout.fragment_new_video_detail

    override fun initViews() {
        // The comment list uses a plain vertical layout; detailLoadingFlagLive later uses this
        // manager to scroll back to the top.
        layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Shows an episode prompt: a toast when playIndex is past the list, the login screen for
     * guests, and otherwise one of two dialogs picked by ad tag 6.
     */
    fun showEpisodeDialog() {
        val playList = viewModel.mPlayList
        val playIndex = viewModel.playIndex
        // mPlayList must be non-null here; e.g. with 10 episodes, a playIndex of 10 or more shows
        // the empty-episode toast.
        if (playIndex >= viewModel.mPlayList!!.size) {
            ToastUtils.showShort("选集为空")
        } else {
            val store = AppStore.instance
            if (store.isLoggedIn()) {
                // An empty tag 6 means no ad is asked for: the view model gets feedback(4, false)
                // and a success dialog is shown briefly.
                if (TextUtils.isEmpty(store.getAdTag(6))) {
                    viewModel.feedback(4, false)
                    // Stored in the field so the Handler and onDestroyView can close it later.
                    dialog = Dialog(mContext, R.style.CenterDialogStyle)
                    // 最外面的灰色区域是否可以取消
                    dialog?.setCancelable(true)
                    val inflate: View = View.inflate(mContext, R.layout.dialog_cgx_success, null)

                    //设置对话框布局
                    val window: Window? = dialog?.getWindow()
                    val params = window?.attributes
                    if (params != null) {
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    if (params != null) {
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    dialog?.getWindow()?.setAttributes(params)
                    dialog?.getWindow()?.setGravity(Gravity.CENTER)
                    // The content is added with the window's own attributes, so the dialog wraps
                    // its layout and stays centered.
                    dialog?.addContentView(inflate, params)

                    dialog?.show()
                    // Schedules a message 1500 ms later, which the Handler takes as the signal to
                    // dismiss this dialog.
                    handler.sendEmptyMessageDelayed(0, 1500)

                } else {
                    // This local val shadows the field, so neither the Handler nor onDestroyView
                    // closes this dialog; it is closed only through the listeners it is handed.
                    val dialog = Dialog(mContext, R.style.CenterDialogStyle)
                    // 最外面的灰色区域是否可以取消
                    dialog.setCancelable(false)
                    val inflate: View = View.inflate(mContext, R.layout.dialog_show_ad, null)

                    val message = inflate.findViewById<TextView>(R.id.message)
                    message.setText("为了我们持续不断的生存，需要您观看一段广告在提交");
                    val showAd = inflate.findViewById<View>(R.id.showAd)
                    showAd.setOnClickListener(SubmitOnClickListener(this,dialog))
                    val cancel = inflate.findViewById<View>(R.id.cancel)
                    cancel.setOnClickListener(DismissClickListener(dialog))
                    val params: WindowManager.LayoutParams? = dialog.window?.attributes
                    if (params != null) {
                        // This dialog spans the full screen width, unlike the success dialog,
                        // which wraps its content.
                        params.width = WindowManager.LayoutParams.MATCH_PARENT
                    }
                    if (params != null) {
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    dialog.window?.setAttributes(params)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.addContentView(inflate, params)

                    dialog.show()
                }
            } else {
                store.openLogin(true)
            }
        }
    }

    /**
     * 切换全屏状态
     */
    fun toggleState() {
        // When playback is flagged, the playing flag is cleared and fullscreen is requested;
        // otherwise the lock flag is set. Clearing isPlayingLive makes its observer run again with
        // false, which does nothing, so this cannot loop.
        if (viewModel.isPlayingLive!!.value!!) {
            viewModel.isPlayingLive!!.value = (false)
            viewModel.isFullscreenLive!!.value = (true)
        } else {
            viewModel.lockLive!!.value = (true)
        }
    }

    /**
     * Registers every LiveData observer against this fragment, so updates only arrive while it is
     * active; several of them use lateinit header views set up in initAdapter.
     */
    override fun observe() {
        super.observe()
        // A true value opens the episode prompt; false and null are ignored.
        viewModel.hasDataLive!!.observe(this,
            Observer<Boolean?> {
                it?.let {
                    if (it) {
                        showEpisodeDialog()
                    }
                }


            })

        viewModel.isPlayingLive!!.observe(this, Observer {

            it?.let {
                if (it) {
                    toggleState()
                }
            }

        })

        // While the current second is at or before free_time, any ad-free value hides both ad
        // areas and moves an adStateLive of 1 to 3. appConfig must be non-null when this fires.
        viewModel.adDataLive!!.observe(this, Observer<ShowAdFree?> {
            //广告开关
            it?.let {
                if (System.currentTimeMillis() / 1000 <= AppStore.appConfig!!.free_time) {
                    requireView().findViewById<LinearLayout>(R.id.hide_ad).visibility = View.GONE
                    expressAdContainer?.visibility = View.GONE
                    val adState = viewModel.adStateLive.value
                    if (adState != null && adState == 1) {
                        viewModel.adStateLive.value = 3
                    }
                }
            }
        })

        viewModel.vodDetailLive!!.observe(this, Observer {

            it?.let {
                vodNameView.text = it.vod_name
                scoreView.text = "${it.vod_score}分"
                // The intro line joins year, type name and area with " | ", e.g. "2021 | A | B";
                // type must be non-null.
                var index = it.vod_year + " | " + it.type!!.type_name + " | " + it.vod_area
                introView.text = index

                // A type_id of 1 is shown as a film, with no update label and a label that cannot
                // be clicked; every other type is shown as a series with its remarks.
                if (it.type_id == 1) {
                    allSectionView.text = "电影"
                    allSectionView.isClickable = false
                    currentUpdateView.visibility = View.GONE
                } else {
                    allSectionView.text = "剧集"
                    allSectionView.setOnClickListener(NoOpClickListener.instance)
                    currentUpdateView.visibility = View.VISIBLE
                    currentUpdateView.text = it.vod_remarks + " "
                }

                // The template text is only replaced when the new value is non-empty, so an empty
                // value keeps what was shown before.
                if (!TextUtils.isEmpty(it.vod_tpl)) {
                    vodTplView.text = it.vod_tpl
                }

                sectionRecycler.layoutManager =
                    LinearLayoutManager(mContext).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                // The episode adapter gets the type id, which its convert checks, and starts
                // empty; its data comes from the playerVisibleLive observer.
                selectionAdapter = SelectionAdapter(it.type_id)
                selectionAdapter?.setOnItemClickListener(DetailEpisodeClickListener(this))
                sectionRecycler.adapter = selectionAdapter


                sourceRecycler.layoutManager =
                    LinearLayoutManager(mContext).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                // The source adapter takes the current source index at build time, so
                // playFromIndexLive must hold a value before detail data arrives.
                sourceAdapter = SourceAdapter(
                    viewModel.playFromIndexLive!!.value!!,
                    viewModel.playFromList
                ).apply {
                    onItemClickListener = DetailItemClickListener(this@NewVideoDetailFragment)
                }

                sourceRecycler.adapter = sourceAdapter
                // The recommendation grid is filled from the about list of the same detail object.
                recommendAdapter.setNewData(it.about)

            }

        })

        // Each player-visibility change syncs the highlighted episode with playIndex and reloads
        // the episode list.
        viewModel.playerVisibleLive!!.observe(this, Observer {
            selectionAdapter?.selectedPosition = viewModel.playIndex
            selectionAdapter?.setNewData(viewModel.mPlayList)

            // With auto play on, the episode row scrolls so the current episode sits at the
            // leading edge, offset 0.
            if (viewModel.isAutoPlay) {
                val manager: LinearLayoutManager =
                    sectionRecycler.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(viewModel.playIndex, 0)
            }

        })

        viewModel.favStatusLive!!.observe(
            this,
            FavoriteIconObserver(this)
        )

        // A follow status of 0 shows the plain icon; any other value shows the selected one.
        viewModel.followStatusLive!!.observe(this, Observer {
            //这是关注的图标
            it?.let {
                val nowIndex: Int = it
                val scaleStartDrawable =
                    resources.getDrawable(if (nowIndex == 0) R.mipmap.ic_flog else R.mipmap.ic_flog_selected)

                // setCompoundDrawables does not size the drawable, so its bounds are set to its
                // minimum size first, or it would not show.
                scaleStartDrawable!!.setBounds(
                    0,
                    0,
                    scaleStartDrawable.minimumWidth,
                    scaleStartDrawable
                        .minimumHeight
                )
                flogView.setCompoundDrawables(scaleStartDrawable, null, null, null)
            }

        })

        // Any sent comment reloads the list from the view model, so new replies show up.
        viewModel.commentSentLive!!.observe(this, Observer {
            viewModel.refresh()
        })

        viewModel.playFromIndexLive!!.observe(this, Observer {
            it?.let {
            // -1 means no source is chosen; any other value indexes playFromList, whose entry must
            // have player_info.
            if (it != -1) {
                val showRedeiveBean: VodBean.PlayerInfoBean? = viewModel.playFromList[it].player_info

                changeSourceView.text = showRedeiveBean!!.show
            }

            }
        })

        // true shows the loading overlay; false hides it and returns the comment list to the top.
        viewModel.detailLoadingFlagLive!!.observe(this, Observer {
            it?.let {
                if (it) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading).visibility =
                        View.GONE
                    layoutManager?.scrollToPosition(0)
                }
            }
        })
    }


    /**
     * Binds episode buttons for the horizontal picker; selectedPosition is set from the view
     * model's playIndex before new data is given.
     */
    class SelectionAdapter(val type: Int) :
        BaseQuickAdapter<VodBean.UrlBean, BaseViewHolder>(
            R.layout.item_video_selection
        ) {

        var selectedPosition = 0

        override fun convert(helper: BaseViewHolder, item: VodBean.UrlBean) {

            // Every item is sized WRAP_CONTENT wide and 50dp tall whatever the type value is.
            if (type == 3) {
                val layoutParams = helper.itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = SizeUtils.dp2px(50F)
                helper.itemView.layoutParams = layoutParams
            } else {
                val layoutParams = helper.itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = SizeUtils.dp2px(50F)
                helper.itemView.layoutParams = layoutParams
            }
            // This list has no header, so layoutPosition equals the data index and can be compared
            // with selectedPosition directly.
            if (helper.layoutPosition == selectedPosition) {
                helper.setTextColor(
                    R.id.tv,
                    CacheUtils.getColor(R.color.main)
                )
                helper.setBackgroundRes(R.id.tv, R.drawable.bg_video_source)
            } else {
                helper.setTextColor(
                    R.id.tv,
                    CacheUtils.getColor(R.color.color_1a1a)
                )
                helper.setBackgroundRes(R.id.tv, R.drawable.bg_video_source2)
            }
            // Strips both characters from the episode name, e.g. "第12集" becomes "12"; a null name
            // leaves the text null.
            val showRedeiveBean: String? = item.name?.replace("第", "")?.replace("集", "")
            helper.setText(R.id.tv, showRedeiveBean)
        }


    }

    /**
     * Binds the play-source row; selectedIndex is fixed when the adapter is built, and the list
     * passed in becomes the adapter's data.
     */
    class SourceAdapter(
        var selectedIndex: Int, val playFromList: List<VodBean.PlayFromBean>
    ) :
        BaseQuickAdapter<VodBean.PlayFromBean, BaseViewHolder>(
            R.layout.item_video_source, playFromList
        ) {
        override fun convert(helper: BaseViewHolder, item: VodBean.PlayFromBean) {
            // In this adapter library setGone shows the view when the flag is true, so only the
            // selected source shows its current-source marker.
            helper.setGone(R.id.iv_now_source, helper.layoutPosition == selectedIndex)
                .setText(R.id.tv, item.player_info?.show)
            if (helper
                    .layoutPosition == selectedIndex
            ) {
                helper.setTextColor(R.id.tv, mContext.resources.getColor(R.color.main))
            } else {
                helper.setTextColor(R.id.tv, mContext.resources.getColor(R.color.text_color2))
            }
        }

    }

    class AdAdapter : BaseQuickAdapter<VodBean.UrlBean, BaseViewHolder>(
        R.layout.item_video_selection
    ) {

        /**
         * Binds nothing, so items keep the layout exactly as inflated.
         */
        override fun convert(helper: BaseViewHolder, item: VodBean.UrlBean) {

        }
    }

    /**
     * Binds a recommendation card with cover, score, remarks and title.
     */
    class RecommendAdapter : BaseQuickAdapter<VodBean, BaseViewHolder>(
        R.layout.item_recommend_card
    ) {

        override fun convert(helper: BaseViewHolder, item: VodBean) {
            val imageView = helper.getView<ImageView>(R.id.iv_cover)
            val context: Context = mContext!!
            val vodPic = item.vod_pic
            // The later transform call center-crops the cover and then rounds it by 5dp, with the
            // default cover as placeholder and error image.
            val options = RequestOptions.bitmapTransform(RoundedCorners(5))
                .transform(
                    CenterCrop(),
                    RoundedCorners(CacheUtils.dpToPx(BaseApp.getContext(), 5f).toInt())
                )
                .error(com.video.base.R.mipmap.img_cover)
                .placeholder(com.video.base.R.mipmap.img_cover)
            if (!vodPic.isNullOrEmpty()) {
                Glide.with(context)
                    .load(vodPic)
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into(imageView)
            } else {
                // Clearing cancels any load still pending for this recycled view, so an old cover
                // cannot arrive after the default is set.
                Glide.with(context).clear(imageView)
                imageView.setImageResource(com.video.base.R.mipmap.img_cover)
            }
            // Remarks go to both tv_tip and tv_intro, but tv_intro is then hidden.
            helper.setText(R.id.tv_score, item.vod_score)
                .setText(R.id.tv_tip, item.vod_remarks)
                .setText(R.id.tv_title, item.vod_name)
                .setText(R.id.tv_intro, item.vod_remarks).setGone(R.id.tv_intro, false)
        }

    }

    /**
     * An inner class, so its listeners can reach the fragment's view model and context.
     */
    inner class CommentAdapter :
        BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_video_comment_details) {
        override fun convert(helper: BaseViewHolder, item: CommentBean?) {
            val avatarView: ImageView = helper.getView<ImageView>(R.id.iv_avatar)
            item?.let {

                val context: Context = mContext!!
                val userPortrait = it.user_portrait
                val options = RequestOptions.bitmapTransform(CircleCrop())
                    .error(com.video.base.R.mipmap.img_cover)
                    .placeholder(com.video.base.R.mipmap.img_cover)
                if (!userPortrait.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(userPortrait)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(options)
                        .into(avatarView)
                } else {
                    Glide.with(context).clear(avatarView)
                    avatarView.setImageResource(com.video.base.R.mipmap.img_cover)
                }

                // The header takes layout position 0, so the last comment sits at data.size; e.g.
                // with 3 comments the one at position 3 gets the rounded-bottom background.
                if (helper.layoutPosition == data.size) {
                    helper.setBackgroundRes(R.id.rl_pl_item, R.drawable.bg_whitebottom_5)
                } else {
                    helper.setBackgroundRes(R.id.rl_pl_item, R.color.white)
                }

                // is_up 0 shows the not-liked icon with a grey count; any other value shows the
                // liked icon with an orange count.
                if (item.is_up == 0) {
                    helper.setImageResource(R.id.iv_live, R.mipmap.ic_user_wdz)
                } else {
                    helper.setImageResource(R.id.iv_live, R.mipmap.ic_user_dz)
                }

                helper.setTextColor(
                    R.id.tv_live,
                    Color.parseColor(if (item.is_up == 0) "#808080" else "#FFA842")
                )
                val textView: TextView = helper.getView<TextView>(R.id.tv_comment)
                // The "0" entry shows its content and then appends d_url as blue text with a click
                // span over its whole length.
                if (item.comment_id == "0") {
                    textView.text = it.comment_content
                    val url: SpannableString = SpannableString(item.d_url)
                    val clickSpan = CommentLinkSpan(it)
                    val colorSpan = ForegroundColorSpan(Color.BLUE)
                    url.setSpan(
                        clickSpan, 0, item.d_url.length, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    url.setSpan(
                        colorSpan, 0, item.d_url.length, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.append(url)
                    // Without a link movement method, spans in the text would not react to taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Normal comments are HTML-escaped before being wrapped in font tags, so
                    // markup in user text is shown literally; comment_time is in seconds and is
                    // multiplied by 1000 for formatting.
                    textView.text = Html.fromHtml("<font color='#1A1A1A'>" + TextUtils.htmlEncode("${it.comment_content}") + "</font><font color='#999999'>   " + CacheUtils.formatTime(
                        it.comment_time*1000L
                    ) + "</font>")
                }


                helper.setText(R.id.tv_username, it.comment_name)
                    .setText(R.id.tv_live, "${it.comment_up}")

                // The "0" entry hides the reply and like controls; other comments show them.
                if ("0" == it.comment_id) {
                    helper.setGone(R.id.tv_hf, false)
                    helper.setGone(R.id.ll_live, false)
                } else {
                    helper.setGone(R.id.tv_hf, true)
                    helper.setGone(R.id.ll_live, true)
                }

                // Registers the child ids the fragment's item-child handler dispatches on.
                helper.addOnClickListener(R.id.ll_live).addOnClickListener(R.id.iv_avatar)
                    .addOnClickListener(R.id.tv_username).addOnClickListener(R.id.ll_comment)
                //这是看其他模多少条的内部的回复也要加一个点击事件监听这里进行设置监听
                val recyclerView = helper.getView<RecyclerView>(R.id.recycle)
                recyclerView.layoutManager = LinearLayoutManager(mContext)

                // Every bind starts the nested reply list empty, so replies shown before are not
                // kept when a row is rebound.
                val childList: ArrayList<CommentBean> = ArrayList()
                var childAdapter = CommentChildAdapter(childList)
                recyclerView.adapter = childAdapter;

                val tvAddData = helper.getView<TextView>(R.id.tv_add_data)
                val ll_add_data = helper.getView<LinearLayout>(R.id.ll_add_data)
                val tv_ream_data = helper.getView<TextView>(R.id.tv_ream_data)

                // The expand row appears only when sub has entries; e.g. 3 replies give the label
                // "展开3条回复".
                if ((it.sub?.size ?: 0) > 0) {
                    ll_add_data.visibility = View.VISIBLE

                    tvAddData.text = "展开" + it.sub?.size + "条回复"
                } else {
                    ll_add_data.visibility = View.GONE
                }

                // The collapse control and the expand label share the nested adapter and views, so
                // their listeners can switch between the two states.
                tv_ream_data.setOnClickListener(
                    CommentExpandClickListener(
                        childAdapter,
                        tvAddData,
                        tv_ream_data,
                        item
                    )
                )
                tvAddData.setOnClickListener(
                    LoadMoreRepliesClickListener(
                        tvAddData,
                        tv_ream_data,
                        item,
                        childAdapter
                    )
                )
                //单个评论的回复

                childAdapter.setOnItemChildClickListener(
                    CommentChildClickListener(
                        this@NewVideoDetailFragment,
                        item,
                        childAdapter,
                        this,
                        it
                    )
                )
            }

        }

    }

    override fun isActivityMode(): Boolean {
        // Always true for this fragment.
        return true
    }

    override fun viewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    /**
     * A banner is requested into fl_ad on every resume.
     */
    override fun onResume() {
        super.onResume()
        val container = requireView().findViewById<FrameLayout>(R.id.fl_ad)
        AdManager.showBanner(requireContext(), "YOUR_BANNER_PLACEMENT_ID", container)
    }

    override fun onDestroyView() {
        // Drops any pending dismiss message and closes the stored dialog, so nothing touches the
        // dialog after the view is gone.
        handler.removeCallbacksAndMessages(null)
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null
        super.onDestroyView()
    }
    companion object {
        /**
         * Exposed as a static field for Java callers, with the value 0.
         */
        @JvmField
        val defaultIndex = 0
    }

}
