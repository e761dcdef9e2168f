/*
 * Shows one home category as a grid feed of banner, section titles, category buttons and video
 * cards. It auto-plays the lowest video card in the fully visible area. The category id and name
 * come from the fragment arguments in initView. lazyLoadData then fills the view model from a
 * cached JSON copy or asks it to fetch, and the homeCategory observer registered in observe
 * receives the result. The scroll listener and the pause and resume callbacks all route playback
 * through controlVideo, with playIndex as the one shared current video position. onDestroyView
 * releases every player still bound before the view goes away.
 */
package cn.torvolin.main.page.main.home

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.BaseApp
import com.video.base.bean.HomeDataBean
import com.video.base.ui.BaseVmFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.Indicator
import com.youth.banner.listener.OnPageChangeListener
import app.home.bean.HomeBannerBean
import app.home.listeners.AnimeLiveClickListener
import app.home.listeners.BannerClickListener
import app.home.listeners.HomeDataObserver
import app.home.listeners.HomeTypeClickListener
import app.home.listeners.ItemToastClickListener
import app.home.listeners.RefreshStateObserver
import app.home.listeners.ShortVideoClickListener
import app.media.ImageLoader
import app.store.AppStore
import app.util.CacheUtils
import xyz.doikki.videoplayer.player.VideoView

/**
 * Fragment backed by MainViewModel. items is the list handed to MyAdapter, and playIndex holds -1
 * while no video position has been chosen.
 */
class HomeChild22Fragment : BaseVmFragment<MainViewModel>() {
    // RecyclerView 的数据源列表，包含轮播图、标题、数据项等
    val items = ArrayList<Any>()

    // RecyclerView 的适配器，负责创建和绑定视图
    val adapter = MyAdapter(items)

    // 分类ID和名称
    var typeId = ""
    /**
     * typeName only picks the config key in loadCategoryConfig, while typeId keys the cache and
     * every category request.
     */
    var typeName = ""

    // 当前播放视频的索引
    var playIndex = -1

    // 轮播图数据对象
    var banner: HomeBannerBean? = null

    // 标记Fragment是否已恢复可见状态
    var isPageResumed = false

    override fun getLayoutId(): Int {
        // 布局资源ID，返回R.layout.fragment_home_child2
        val layoutId = R.layout.fragment_home_child2
        return layoutId
    }

    override fun viewModelClass(): Class<MainViewModel> {
        // 返回绑定的ViewModel类，这里为MainViewModel
        val vm = MainViewModel::class.java
        return vm
    }

    override fun initView() {
        // 初始化视图
        // 从参数中获取分类ID和分类名称
        typeId = arguments?.getString("type_id").toString()
        // Calling toString on a missing argument yields the text "null", so neither field is ever
        // null. A missing type_id therefore gives the cache key "homenull".
        typeName = arguments?.getString("type_name").toString()

        // 初始化 SmartRefreshLayout
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            r(false)
            // 设置刷新监听器
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Pull to refresh re-requests the same category through type, which returns
                // typeId.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // 刷新时重新请求分类数据
                    mViewModel.getHomeVodCategory(type)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 加载更多时的操作，目前无操作
                }
            })
        }

        // RecyclerView 列布局管理
        val gridLayoutManager = GridLayoutManager(context, 30).apply {
            // The grid has 30 columns. Full-width items take all 30, Type and LikeDTO take 10 so
            // three fit a row, and Classes take 6 so five fit a row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the adapter's own data list, so the position must be within its
                    // current item count.
                    val item = adapter.data[position]
                    return when (item) {
                        is HomeBannerBean, is HomeDataBean.ListDTO -> 30 // 占满一行
                        is HomeDataBean.Classes -> 6                 // 占 1/5 行
                        is HomeDataBean.PreViewDto -> 30  // 占满一行
                        is HomeDataBean.LikeDTO, is HomeDataBean.Type -> 10 // 占 1/3 行
                        else -> 30
                    }
                }
            }
        }

        // 配置推荐列表 --- RecyclerView
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = gridLayoutManager
            adapter = this@HomeChild22Fragment.adapter
            // Keeps up to 40 off-screen holders out of the recycled pool, so scrolling back a
            // short way does not rebind their images and players.
            setItemViewCacheSize(40) // 设置缓存的 ViewHolder 数量
        }

        // 设置 Item 点击事件监听器
        adapter.setOnItemClickListener(ItemToastClickListener(this@HomeChild22Fragment))


        // 给添加滑动监听器，处理视频播放和控制的逻辑
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at -1, the value RecyclerView uses for no position. The first idle pass with
            // no fully visible item therefore returns without touching playback.
            private var lastCompleteVisible = -1 // 记录最后完全可见的 item 位置

            // Acts only once scrolling settles, so playback changes once per fling rather than on
            // every frame. The layout manager cast works because GridLayoutManager extends
            // LinearLayoutManager.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 只在滑动停止时处理
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                // 获取 LinearLayoutManager 来获取可见项的位置
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

                // 获取第一个可见项、最后一个可见项和最后一个完全可见项的位置
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val eddVisibleItem = layoutManager.findLastVisibleItemPosition()
                val lastCompleteVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // 判断是否滑动到新的可见项
                if (lastCompleteVisibleItemPosition == lastCompleteVisible) return
                // If the last fully visible position is unchanged since the previous idle pass,
                // nothing is reconsidered, including the pause check below.
                lastCompleteVisible = lastCompleteVisibleItemPosition

                // 获取当前视频视图
                val thisVideoView = lastCompleteVisibleItemPosition - firstVisibleItem
                // getChildAt takes an index among the laid-out children, not an adapter position,
                // so the first visible position is subtracted. With first 4 and last fully visible
                // 7, it reads child 3.
                val childAt = layoutManager.getChildAt(thisVideoView)

                // 判断视频是否需要播放
                if (childAt != null && firstVisibleItem <= lastCompleteVisibleItemPosition) {
                    // Walks upward from the last fully visible item and stops at the first
                    // position whose bound view contains av_videoview, so the lowest video card
                    // wins. With first 4 and last 7, positions 7, 6, 5 and 4 are tried in that
                    // order.
                    for (i in lastCompleteVisibleItemPosition downTo firstVisibleItem) {
                        // 检查该索引是否有视频视图
                        val videoView = adapter.getViewByPosition(
                            requireView().findViewById(R.id.recycler),
                            i,
                            R.id.av_videoview
                        ) != null

                        if (videoView) {
                            // 如果当前视频需要播放，则暂停旧视频并播放新视频
                            if (playIndex != i) {
                                // The old player is paused before playIndex moves, because
                                // controlVideo only reaches the view at the current playIndex. For
                                // example, with playIndex 2 and a video found at 6, position 2 is
                                // paused and then 6 is started.
                                controlVideo(false)
                                playIndex = i
                                controlVideo(true)
                            } else {
                                // For the same position, start is still called, so a player that
                                // was paused restarts.
                                controlVideo(true) // 否则继续播放当前视频
                            }
                            break
                        }
                    }
                }

                // 如果当前播放索引超出了可见区域，则暂停
                if (playIndex in firstVisibleItem..lastCompleteVisibleItemPosition) {
                } else {
                    // Reached when playIndex is outside first to last fully visible, including -1,
                    // in which case controlVideo returns at once.
                    controlVideo(false)
                }

                // Logs first visible, last visible, last fully visible, child index and playIndex
                // for each idle pass that gets this far.
                Log.v("xhw" ,"firstVisibleItem："+firstVisibleItem + "    lastVisibleItem："+eddVisibleItem+"    eddVisibleItem：$lastCompleteVisibleItemPosition   thisVideoView：$thisVideoView   play_index："+playIndex)
            }
        })
    }

    /**
     * Both LiveData sources use this fragment as LifecycleOwner. Updates therefore arrive only
     * while it is at least started, and observation ends when it is destroyed.
     */
    override fun observe() {
        // 设置观察者 --- LiveData 数据观察
        mViewModel.apply {
            // 监听数据加载
            homeCategory.observe(this@HomeChild22Fragment, HomeDataObserver(this@HomeChild22Fragment, mViewModel))
            // 监听刷新状态
            firstLoad.observe(this@HomeChild22Fragment, RefreshStateObserver(this@HomeChild22Fragment))
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // 加载 首页 缓存 分类数据
        val json = CacheUtils.get(BaseApp.instance, "home$typeId", "") as String
        // The cache key is "home" plus typeId. An empty cached string means there is no copy, so a
        // request is started instead.
        if (json.isEmpty()) {
            // 缓存为空，加载首页分类数据
            mViewModel.getHomeVodCategory(typeId)
        } else {
            // A cached copy is parsed with Gson and stored in homeDataMap under typeId. Then
            // homeCategory is set to typeId, which notifies its observer; setting value this way
            // must happen on the main thread. Any parse exception falls back to a network request.
            try {
                // 将缓存的数据解析为 HomeDataBean 对象
                val di = Gson().fromJson(json, HomeDataBean::class.java)
                // 放入 HomeDataBean 对象
                mViewModel.homeDataMap[typeId] = di
                // 通知刷新
                mViewModel.homeCategory.value = typeId
            } catch (e: Exception) {
                // 解析失败，重新请求分类数据
                mViewModel.getHomeVodCategory(typeId)
            }
        }

        // Runs after either branch. Argument 1 asks for config key 5, and 3 asks for the key
        // chosen from typeName.
        loadCategoryConfig(1)
        loadCategoryConfig(3)
    }

    override fun onPause() {
        super.onPause()
        // isPageResumed is true only between onResume and onPause.
        isPageResumed = false // 标记 Fragment 暂停
        // Pausing here stops sound when the page leaves the screen.
        controlVideo(false) // 停止视频播放
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true // 标记 Fragment 恢复活动状态
        // A null or false firstLoad leaves the player paused on resume.
        if (mViewModel.firstLoad.value == true){
            controlVideo(true) // 恢复视频播放
        }
    }

    // 根据分类名称（或固定编号 5）查询对应的配置
    fun loadCategoryConfig(category_id: Int) {
        // Maps five typeName values to keys 19 to 22, and any other name, including "null", to 23.
        val category = when (typeName) {
            "电影" -> 19
            "电视剧" -> 18
            "综艺" -> 20
            "动漫" -> 21
            "少儿" -> 22
            else -> 23
        }

        if (TextUtils.isEmpty(AppStore.getConfig(if (category_id == 1) 5 else category))) {
        }
    }

    // 控制视频播放的方法
    fun controlVideo(isStart: Boolean) {
        Log.v("xhw", "initVideo   play_index：$playIndex   isStart：$isStart")
        // -1 means no video has been chosen yet, so nothing is played or paused.
        if (playIndex == -1) return

        // getViewByPosition returns null when no holder is bound at playIndex or the holder lacks
        // av_videoview, and then the call does nothing. activeIndex records the last index that
        // did reach a player.
        adapter.getViewByPosition(
            view?.findViewById<RecyclerView>(R.id.recycler),
            playIndex,
            R.id.av_videoview
        )?.let { view ->
            activeIndex = playIndex
            // The cast throws ClassCastException if av_videoview is another view type; after it,
            // view is smart-cast to VideoView.
            view as VideoView
            if (isStart) { // 播放时
                // The tag records the last command given to this view, "start" or "pause".
                view.tag = "start" // 设置视频播放状态标签

                val vod = adapter.getItem(playIndex)
                // Only LikeDTO items get a new URL, from their screenshot field, before start.
                // Other items start with whatever URL the player already holds.
                if (vod is HomeDataBean.LikeDTO) {
                    val url = vod.getVod_pic_screenshot()
                   view.setUrl(url)

                    Log.v("xhw", "   play_url：$url")
                }

                // 播放视频
                view.start()

                // 设置音量
                val volume = AppStore.volume
                // The volume from AppStore is applied equally to left and right after each start.
                view.setVolume(
                    volume,
                    volume
                )
            } else { // 暂停时
                view.tag = "pause" // 设置视频暂停状态标签

                // 暂停视频
                view.pause()
            }
        }
    }

    /**
     * Each bound VideoView is released while the view still exists, before super tears it down.
     * Positions without a bound holder give null and are skipped.
     */
    override fun onDestroyView() {
        val recycler = view?.findViewById<RecyclerView>(R.id.recycler)
        for (i in 0 until adapter.itemCount) {
            (adapter.getViewByPosition(recycler, i, R.id.av_videoview) as? VideoView)?.release()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // MyAdapter 适配器类，继承 BaseQuickAdapter
    inner class MyAdapter(lists: List<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(lists) {

        // 创建视图持有者方法
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Fills the base adapter's context and inflater from the parent on first use, because
            // getItemView inflates with them.
            if (mContext == null) mContext = parent.context
            if (mLayoutInflater == null) mLayoutInflater = LayoutInflater.from(mContext)
            // 根据 viewType 创建对应的视图持有者
            return when (viewType) {
                // Each view type maps to its own layout. An unknown type, such as 0, goes to the
                // base adapter's default holder.
                BANNER -> createBaseViewHolder(getItemView(R.layout.binder_home_banner2, parent))
                VOD_V3 -> createBaseViewHolder(getItemView(R.layout.item_vod_v3, parent))
                SHORT_VIDEO -> createBaseViewHolder(getItemView(R.layout.item_vod_video, parent))
                SHORT_VIDEO_V4 -> createBaseViewHolder(getItemView(R.layout.item_vod_v4, parent))
                SHORT_VIDEO_AD-> createBaseViewHolder(getItemView(R.layout.layout_home_ad, parent))
                TYPE_TITLE -> createBaseViewHolder(getItemView(R.layout.item_type_title, parent))
                RMDY -> createBaseViewHolder(getItemView(R.layout.item_vod_rmdy, parent))
                RBCCTV -> createBaseViewHolder(getItemView(R.layout.item_vod_rbcctv, parent))
                HITTYPE_BUTTON -> createBaseViewHolder(getItemView(R.layout.item_vod_hittype, parent))
                VOD_END -> createBaseViewHolder(getItemView(R.layout.item_vod_end, parent))
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        // 判断视图类型方法
        override fun getDefItemViewType(position: Int): Int {
            // ListDTO becomes VOD_END or TYPE_TITLE depending on isEnd, and LikeDTO becomes RBCCTV
            // or VOD_V3 depending on isOne. Any other item class yields 0.
            return when (data!![position]) {
                is HomeBannerBean -> BANNER
                is HomeDataBean.ListDTO -> {
                    val item = (data!![position] as HomeDataBean.ListDTO)
                    if (item.isEnd()) VOD_END else TYPE_TITLE
                }
                is HomeDataBean.Classes -> HITTYPE_BUTTON
                is HomeDataBean.LikeDTO -> {
                    if ((data!![position] as HomeDataBean.LikeDTO).isOne()) RBCCTV else VOD_V3
                }
                is HomeDataBean.PreViewDto -> SHORT_VIDEO
                is HomeDataBean.Type -> RMDY
                else -> 0
            }
        }

        // 绑定数据到视图持有者方法
        override fun convert(holder: BaseViewHolder, item: Any) {
            when(item) {
                is HomeBannerBean -> { // 处理 BANNER 视图
                    val cnBanner = holder.getView<Banner<HomeDataBean.BannerDTO, BannerViewBinder2.MyAdapter>>(R.id.banner)
                    val indicator = holder.getView<Indicator>(R.id.rectangleIndicator)
                    // The indicator is attached with false, and pages rotate every 4000 ms.
                    cnBanner.setIndicator(indicator, false)
                    cnBanner.setLoopTime(4000L)
                    // When banners is null, the adapter gets an empty list.
                    cnBanner.setAdapter(BannerViewBinder2.MyAdapter(item.banners ?: arrayListOf(), activity))
                    // BannerClickListener receives both the fragment and this adapter.
                    cnBanner.setOnBannerListener(BannerClickListener(this@HomeChild22Fragment, this))
                    cnBanner.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

                        override fun onPageSelected(position: Int) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                }
                is HomeDataBean.ListDTO -> {  // 处理标题 TYPE_TITLE 或 VOD_END
                    // The view type is recomputed from layoutPosition to tell an end item, whose
                    // text also acts as a clickable link, from a plain section title.
                    if (getItemViewType(holder.layoutPosition) == VOD_END) {
                        holder.setText(R.id.tv_rb_ckgd, item.getTitle())
                        // 获取查看更多按钮对象
                        val tvRbCkgd = holder.getView<View>(R.id.tv_rb_ckgd)
                        // 为该按钮设置点击事件监听器
                        tvRbCkgd.setOnClickListener(AnimeLiveClickListener(item, this))
                    } else {
                        holder.setText(R.id.type_title, item.getTitle())
                    }
                }
                is HomeDataBean.Classes -> { // 处理分类 HITTYPE_BUTTON
                    val image = holder.getView<View>(R.id.image)
                    // Classes show their type logo with rounded corners and their name. Tapping
                    // the whole item goes to HomeTypeClickListener.
                    ImageLoader.loadImageWithOptions(holder.itemView, item.getType_logo(), image as ImageView, ImageLoader.createRoundedOptions())

                   holder.setText(R.id.tv_hittype_name, item.getType_name())
                   holder.itemView.setOnClickListener(HomeTypeClickListener(this, item))
                }
                is HomeDataBean.LikeDTO -> { // 处理图片 RBCCTV - VOD_V3 - SHORT_VIDEO_V4
                    // RBCCTV cards show only picture and name, while VOD_V3 cards also fill
                    // remarks, sub and score.
                    if (getItemViewType(holder.layoutPosition) == RBCCTV) {
                        val image = holder.getView<View>(R.id.image)
                        ImageLoader.loadImageWithOptions(holder.itemView, item.getVod_pic(), image as ImageView, ImageLoader.createRoundedOptions())

                        holder.setText(R.id.tv_rbccty_name, item.getVod_name())
                    } else if (getItemViewType(holder.layoutPosition) == VOD_V3 || getItemViewType(holder.layoutPosition) == SHORT_VIDEO_V4) {
                        val image = holder.getView<View>(R.id.image)
                        ImageLoader.loadImageWithOptions(holder.itemView, item.getVod_pic(), image as ImageView, ImageLoader.createRoundedOptions())

                        holder.setText(R.id.tv_vod_name, item.getVod_name()).setText(R.id.tv_vod_remarks, item.getVod_remarks()).setText(R.id.tv_vod_msg, item.getVod_sub()).setText(R.id.tv_vod_score, item.getVod_score())
                    }
                    // Set for every LikeDTO, whatever its layout.
                    holder.itemView.setOnClickListener(ShortVideoClickListener(this@HomeChild22Fragment, item))
                }
                else -> {}
            }
        }
    }

    /**
     * Set by controlVideo each time it reaches a player.
     */
    private var activeIndex = -1 // 最近一次控制播放的视频索引

    /**
     * Read-only alias for typeId, used by the refresh listener.
     */
    val type: String
        get() = typeId

    /**
     * The view type ids are distinct and none is 0. The 0 returned for unknown items therefore
     * falls through to the base adapter's holder.
     */
    companion object {
        // 定义不同类型的视图常量
        private const val BANNER: Int = 110
        private const val VOD_V3: Int = 111
        private const val RMDY: Int = 112
        private const val RBCCTV: Int = 113
        private const val SHORT_VIDEO: Int = 222
        private const val SHORT_VIDEO_V4: Int = 333
        private const val SHORT_VIDEO_AD: Int = 444
        private const val TYPE_TITLE: Int = 120
        private const val HITTYPE_BUTTON: Int = 121
        private const val VOD_END: Int = 122
    }
}
