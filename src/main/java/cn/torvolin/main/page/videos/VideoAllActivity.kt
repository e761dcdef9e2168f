/*
 * Shows a paged, filterable grid of videos. start() packs five filter strings, a title and a flag
 * into an Intent. initData copies any still-empty filter field from that Intent, sets the title
 * and condition label, and fetches the current page through mViewModel. A header above the grid
 * holds a nested list of filter rows. Picking a value there rewrites one filter, or all of them
 * for row 0, resets to page 1 and calls initData again; load-more instead increments pageIndex and
 * does the same. Results and refresh state come back through the ViewModel's videoData and
 * submitting LiveData.
 */
package cn.torvolin.main.page.videos

import app.video.list.listener.VideoListItemClickListener
import app.video.list.listener.VideoItemReportListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import cn.torvolin.main.page.search.SearchActivity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.videos.viewbinder.VideoAllListViewBinder
import cn.torvolin.main.page.videos.viewbinder.VideoAllTypeViewBinder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.bean.VideoAllBean
import com.video.base.bean.VideoAllTypeBean
import com.video.base.ui.BaseVmActivity

import app.video.list.listener.fetchVodList
import app.video.list.listener.FilterToggleListener
import app.video.list.listener.RefreshFinishObserver
import app.video.list.listener.VideoListObserver
import app.video.list.listener.VodListErrorHandler

import app.store.AppStore
import app.media.ImageLoader

class VideoAllActivity : BaseVmActivity<VideoAllViewModel>() {

    companion object {
        const val NO_VALUE = 0
        /**
         * Empty filter arguments become "全部", which formatFilter later drops from the label.
         * mei_os_han is true only when type_title is "电视剧" and area is "美国" or "韩国"; any other
         * title gets false.
         */
        fun start(
            context: Context?,
            cs: String,
            area: String,
            year: String,
            type_title: String,
            star: String,
            version: String,
        ) {
            val intent = Intent(context, VideoAllActivity::class.java)
            intent.putExtra("cs", if (TextUtils.isEmpty(cs)) "全部" else cs)
            intent.putExtra("area", if (TextUtils.isEmpty(area)) "全部" else area)
            intent.putExtra("year", if (TextUtils.isEmpty(year)) "全部" else year)
            intent.putExtra("star", if (TextUtils.isEmpty(star)) "全部" else star)
            intent.putExtra("version", if (TextUtils.isEmpty(version)) "全部" else version)
            if ("电视剧" == type_title) {
                intent.putExtra("mei_os_han", "美国" == area || "韩国" == area)
            } else {
                intent.putExtra("mei_os_han", false)
            }
            intent.putExtra("type_title", type_title)
            context?.startActivity(intent)
        }
    }

    lateinit var headerView: View
    lateinit var recycler: RecyclerView
    @JvmField var areaType: VideoAllTypeBean? = null
    @JvmField var yearType: VideoAllTypeBean? = null
    @JvmField var starType: VideoAllTypeBean? = null
    @JvmField var versionType: VideoAllTypeBean? = null
    @JvmField var csType: VideoAllTypeBean? = null
    @JvmField var typeTitleType: VideoAllTypeBean? = null
    @JvmField var meiOsHan = false
    @JvmField val multiTypeAdapter = MultiTypeAdapter()
    @JvmField val items: ArrayList<Any> = ArrayList()

    @JvmField val vodList: ArrayList<VideoAllBean.ListBean> = ArrayList()
    /**
     * vodAdapter wraps vodList directly, and the span lookup below reads the same list, so both
     * see the same entries.
     */
    @JvmField val vodAdapter = MyAdapter(vodList)


    //请求参数
    @JvmField var typeTitle: String = ""
    @JvmField var category: String = ""
    @JvmField var area: String = ""
    @JvmField var year: String = ""
    @JvmField var version: String = ""
    @JvmField var star: String = ""
    /**
     * pageIndex starts at 1. Load-more increments it, and a filter change resets it to 1 before
     * refetching.
     */
    @JvmField var pageIndex: Int = 1
    @JvmField var hasMore = true
    @JvmField var adId: String = ""

    var videoData : VideoAllBean = VideoAllBean()

    /**
     * For example, "全部" gives "" and "A" gives "·A", so typeTitle "T" with only area set to "A"
     * reads "T·A".
     */
    fun formatFilter(content: String): String {
        return if ("全部" == content) "" else ("·$content")
    }

    override fun getLayoutId(): Int = R.layout.activity_video_all

    /**
     * This method is re-run for every page load and every filter change. Each field is read from
     * the Intent only while it is still empty, so values set by onTypeSelected survive the reload,
     * and the fetch always uses the current fields and pageIndex.
     */
    override fun initData() {
        if (TextUtils.isEmpty(typeTitle)) {
            typeTitle = intent.getStringExtra("type_title").toString()
        }
        if (TextUtils.isEmpty(category)) {
            category = intent.getStringExtra("cs").toString()
        }
        if (TextUtils.isEmpty(area)) {
            area = intent.getStringExtra("area").toString()
        }
        if (TextUtils.isEmpty(year)) {
            year = intent.getStringExtra("year").toString()
        }
        if (TextUtils.isEmpty(star)) {
            star = intent.getStringExtra("star").toString()
        }
        if (TextUtils.isEmpty(version)) {
            version = intent.getStringExtra("version").toString()
        }
        // The title is chosen again on every call: with the flag set it becomes "韩剧" or "美剧" by
        // area, otherwise "片库".
        meiOsHan = intent.getBooleanExtra("mei_os_han", false)
        if (meiOsHan) {
            if ("韩国" == area) setHeadTitle("韩剧")
            if ("美国" == area) setHeadTitle("美剧")
        } else {
            setHeadTitle("片库")
        }
        findViewById<TextView>(R.id.tv_filtrate_condition).text =
            typeTitle + formatFilter(category) + formatFilter(area) + formatFilter(year) + formatFilter(
                version
            ) + formatFilter(star)

        // The fetch runs through mViewModel.launch, with VodListErrorHandler passed as the second
        // argument.
        mViewModel.launch({
            fetchVodList(
                mViewModel, typeTitle, category,
                area,
                year,
                version,
                pageIndex,
                star
            ) }, VodListErrorHandler(mViewModel)
        )

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {


        // The header holds the filter list and is added to vodAdapter, so it takes adapter
        // position 0 and shifts every vodList entry down by one.
        headerView = View.inflate(mContext, R.layout.header_layout_home_child2, null)
        recycler = headerView.findViewById(R.id.recycler)
        vodAdapter.addHeaderView(headerView)

        setHeadTitle("片库")
        setHeadTitleColor(R.color.text_color)
        // adId decides the span rules below: when the tag is empty, only position 0 spans the full
        // row.
        adId = AppStore.getAdTag(26)
        setBackIsWhite(false)
        setHeadRightImg(R.mipmap.img_search)



        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Pull-to-refresh is off, so onRefresh stays empty and only load-more drives fetching.
            setEnableRefresh(false)
            //设置回调监听
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // pageIndex is incremented before initData so the fetch asks for the next page
                    // with the current filters.
                    pageIndex++
                    initData()

                }
            })
        }

        // Initialize multiTypeAdapter with two view binders
        recycler.layoutManager = LinearLayoutManager(mContext)
        // VideoAllBean and VideoAllTypeBean entries in items each get their own binder. The type
        // binder reports picks back through the listener below.
        multiTypeAdapter.apply {
            register(
                VideoAllBean::class.java,
                VideoAllListViewBinder(mContext!!)
            )
            register(
                VideoAllTypeBean::class.java, VideoAllTypeViewBinder(
                    mContext!!,
                    object : VideoAllTypeViewBinder.OnTypeSelectedListener {
                        override fun onTypeSelected(position: Int, title: String) {
                            // position is the filter row. Row 0 replaces typeTitle and resets the
                            // other five filters to "全部"; rows 1 to 5 set category, area, year,
                            // version and star. Any other value changes no filter but still
                            // reloads.
                            when (position) {
                                0 -> {
                                    typeTitle = title
                                    category = "全部"
                                    area = "全部"
                                    year = "全部"
                                    version = "全部"
                                    star = "全部"
                                }
                                1 -> category = title
                                2 -> area = title
                                3 -> year = title
                                4 -> version = title
                                5 -> star = title
                            }

                            // Go back to page 1, empty videoData.list and set submitting to true
                            // before refetching; RefreshFinishObserver receives the submitting
                            // value.
                            pageIndex = 1
                            videoData.list.clear()
                            mViewModel.submitting.value=true
                            // 刷新筛选条件显示
                            findViewById<TextView>(R.id.tv_filtrate_condition).text =
                                typeTitle + formatFilter(category) + formatFilter(area) + formatFilter(
                                    year
                                ) + formatFilter(version) + formatFilter(star)
                            initData()
                        }
                    })
            )
        }


        // The same items instance is handed over, so later changes to items are what the header
        // list renders.
        multiTypeAdapter.items = items
        recycler.adapter = multiTypeAdapter


        // The grid has three columns. getSpanSize returns 3 for a full-width row and 1 for a
        // single cell.
        val gridLayoutManager = GridLayoutManager(mContext, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (TextUtils.isEmpty(adId)) {
                        if (position <= 0) {
                            return 3
                        }
                    } else if (position > 0 && vodList.size >= position) {
                        if (TextUtils.isEmpty(vodList[position - 1].vod_name) && vodList[position - 1].vod_id == 0) {
                            return 3
                        }
                    }
                    return 1
                }
            }
        }


        findViewById<RecyclerView>(R.id.recyclerData).apply {
            layoutManager = gridLayoutManager
            adapter = vodAdapter
        }
        // Grid item clicks go to VideoListItemClickListener, which is given this activity.
        vodAdapter.setOnItemClickListener(
            VideoListItemClickListener(this)
        )

        findViewById<ImageView>(R.id.iv_filtrate_condition).setOnClickListener(
            FilterToggleListener(this@VideoAllActivity)
        )
    }

    /**
     * super.observe() runs first, then both LiveData streams are bound to this activity's
     * lifecycle.
     */
    override fun observe() {
        super.observe()
        mViewModel.videoData.observe(this, VideoListObserver(this@VideoAllActivity))
        mViewModel.submitting.observe(this, RefreshFinishObserver(this@VideoAllActivity))

    }

    /**
     * Opens SearchActivity with type 1 and an empty sea_data extra.
     */
    override fun onActionClick() {
        super.onActionClick()
        mContext!!.run {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("sea_data", "")
            startActivity(intent)
        }

    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<VideoAllViewModel> {
        return VideoAllViewModel::class.java
    }


    /**
     * The layout is chosen by each item's type: 111 inflates item_ad and 222 inflates item_vod_v2.
     */
    inner class MyAdapter(list: ArrayList<VideoAllBean.ListBean>) :
        BaseMultiItemQuickAdapter<VideoAllBean.ListBean, BaseViewHolder>(list) {
        init {
            addItemType(111, R.layout.item_ad)
            addItemType(222, R.layout.item_vod_v2)
        }


        /**
         * Only type 222 is bound, so a 111 row shows its layout as inflated. A 222 card loads its
         * picture with rounded options, fills three text fields and gets a VideoItemReportListener
         * for its item.
         */
        override fun convert(helper: BaseViewHolder, item: VideoAllBean.ListBean) {
            when (helper.itemViewType) {
                111 -> {
                }

                222 -> {
                    with(ImageLoader) {
                        loadImageWithOptions(
                            helper.itemView,
                            item.vod_pic,
                            helper.getView<View>(R.id.image) as ImageView,
                            createRoundedOptions()
                        )
                        helper.setText(R.id.tv_vod_name, item.vod_name)
                        helper.setText(R.id.tv_vod_remarks, item.vod_remarks)
                        helper.setText(R.id.tv_vod_msg, item.vod_content)
                        helper.itemView.setOnClickListener(VideoItemReportListener(item))
                    }
                }
            }
        }
    }
}
