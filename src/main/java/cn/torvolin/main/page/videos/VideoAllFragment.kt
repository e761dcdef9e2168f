/*
 * Shows a filterable, paged three-column grid of videos, with filter rows in a header and ad rows
 * mixed into the list. The header's MultiTypeAdapter lists VideoAllTypeBean filter rows. Picking a
 * value updates categoryName or one of the filter* strings, resets page to 1 and calls loadVideos.
 * loadVideos asks MainViewModel.getVodList for results, but only while busy is true. Load-more
 * raises page and calls loadVideos again. Results come back through the vodList LiveData to
 * VideoAllDataObserver, while videoAdapter draws videoList beneath the header. An event-bus
 * network flag and the ad switch decide whether the no-network panel shows.
 */
package cn.torvolin.main.page.videos

import app.video.list.listener.VideoCoverClickListener
import app.video.list.listener.VideoAllItemClickListener
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchActivity
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.videos.viewbinder.VideoAllTypeViewBinder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.bean.VideoAllBean
import com.video.base.bean.VideoAllTypeBean
import com.video.base.ui.BaseVmFragment

import app.video.list.listener.FiltrateToggleListener
import app.video.list.listener.LoadingStateObserver
import app.video.list.listener.NetworkCheckClickListener
import app.video.list.listener.VideoAllDataObserver
import app.video.list.listener.VideoFragmentLoginObserver

import app.store.AppStore
import app.media.ImageLoader
import app.ads.AdManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VideoAllFragment:BaseVmFragment<MainViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_video_all
    }

    lateinit var headerView: View
    @JvmField val multiTypeAdapter = MultiTypeAdapter()
    /**
     * Backing list for the header's multiTypeAdapter; it is attached to that adapter in initView.
     */
    @JvmField val items = ArrayList<Any>()
    private lateinit var recycler: RecyclerView
    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    @JvmField var cateType: VideoAllTypeBean? = null
    @JvmField var areaType: VideoAllTypeBean? = null
    @JvmField var yearType: VideoAllTypeBean? = null

    @JvmField var langType: VideoAllTypeBean? = null
    @JvmField var sortType: VideoAllTypeBean? = null
    @JvmField var tagType: VideoAllTypeBean? = null
    /**
     * Shared backing list of videoAdapter. The grid's span lookup also reads it, at adapter
     * position minus one.
     */
    @JvmField val videoList = arrayListOf<VideoAllBean.ListBean>()


    /**
     * Picks a row layout from the item type each bean reports: 111 is an ad row and 222 is a video
     * card.
     */
    inner class MyAdapter(list: ArrayList<VideoAllBean.ListBean>) : BaseMultiItemQuickAdapter<VideoAllBean.ListBean, BaseViewHolder>(list) {
        override fun convert(holder: BaseViewHolder, bean: VideoAllBean.ListBean) {
            // Ad rows take nothing from the bean. The banner is loaded only while the fragment
            // still has a context.
            if (holder.itemViewType == 111) {
                val frameLayout = holder.getView<FrameLayout>(R.id.ad_all_fagment)
                context?.let {
                    AdManager.showBanner(it,"YOUR_LIST_AD_PLACEMENT_ID", frameLayout)
                }
            } else if (holder.itemViewType == 222) {
                // apply puts the loader's helpers in scope, so the cover is loaded with its
                // rounded-corner options.
                ImageLoader.apply {
                    loadImageWithOptions(holder.itemView, bean.vod_pic, holder.getView<ImageView>(R.id.image), createRoundedOptions())
                }

                holder.setText(R.id.tv_vod_name,bean.vod_name)
                    .setText(R.id.tv_vod_remarks,bean.vod_remarks)
                    .setText(R.id.tv_vod_msg,bean.vod_content)
                // The listener is set again on every bind because holders are recycled, so it
                // always carries the bean now shown.
                holder.itemView.setOnClickListener(VideoCoverClickListener(bean))
            }
        }

        // Each item type needs its layout registered here, before any bean of that type is bound.
        init {
            //绑定 item 类型
            addItemType(111,R.layout.item_ad)
            addItemType(222,R.layout.item_vod_v2)

        }
    }

    @JvmField val videoAdapter = MyAdapter(videoList)
    @JvmField var topInset: String = ""

    companion object{
        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {

        // Inflated with no parent and added as videoAdapter's header, so the header always sits at
        // adapter position 0.
        headerView = View.inflate(mContext,R.layout.header_layout_home_child2 ,null)
        topInset = AppStore.instance.getAdTag(26)
        recycler = headerView.findViewById(R.id.recycler)
        videoAdapter.addHeaderView(headerView)
        setHeadTitle("片库")
        setHeadTitleColor(R.color.color_1a1a)
        setHeadBackVisible(false)
        // Pull-to-refresh is off, so only load-more drives paging.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request, so a call on page 1 asks for page 2.
                page++
                loadVideos()

            }

        })


        recycler.layoutManager = LinearLayoutManager(mContext)

        // 注册类型对应的 ViewBinder
        multiTypeAdapter.register(VideoAllTypeBean::class.java, VideoAllTypeViewBinder(mContext!!, object : VideoAllTypeViewBinder.OnTypeSelectedListener {
            override fun onTypeSelected(position: Int, selectedText: String) {
                Log.e("筛选明星", selectedText)
                // position is the index of the filter row. Choosing a category (row 0) resets the
                // other five filters to 全部.
                when (position) {
                    0 -> {
                        categoryName = selectedText
                        filterArea = "全部"
                        filterYear = "全部"
                        filterLang = "全部"
                        filterSort = "全部"
                        filterTag = "全部"
                    }
                    1 -> {
                        filterArea = selectedText
                    }
                    2 -> {
                        filterYear = selectedText
                    }
                    3 -> {
                        filterLang = selectedText
                    }
                    4 -> {
                        filterSort = selectedText
                    }
                    5 -> {
                        filterTag = selectedText
                    }
                }
                // Any filter change starts paging again from page 1.
                page = 1
                mViewModel.submitting.value = true
                // With category 电影, area 美国 and every other filter 全部, the label reads "电影·美国".
                requireView().findViewById<TextView>(R.id.tv_filtrate_condition).text = categoryName + formatFilterItem(filterArea) + formatFilterItem(filterYear) + formatFilterItem(filterLang) + formatFilterItem(filterSort) + formatFilterItem(filterTag)
                loadVideos()
            }
        }))

        multiTypeAdapter.items = items
        recycler.adapter = multiTypeAdapter

        // Three columns; the span lookup below lets headers and ads fill a whole row.
        requireView().findViewById<RecyclerView>(R.id.recyclerData).layoutManager = GridLayoutManager(mContext, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Adapter position 0 is the header added to videoAdapter, so item positions
                    // are shifted back by one into videoList. The header, any position outside
                    // videoList, and ad rows marked "zp_ad" take the full width of all 3 columns;
                    // other rows take one column.
                    val item = videoList.getOrNull(position - 1)
                    return if (item == null || item.vod_name == "zp_ad") 3 else 1
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerData).adapter = videoAdapter

        videoAdapter.setOnItemClickListener(VideoAllItemClickListener(this))

        requireView().findViewById<ImageView>(R.id.iv_filtrate_condition).setOnClickListener(FiltrateToggleListener(this))

        setHeadTitle("片库")


        // busy is set only when nothing has loaded yet; loadVideos will not request unless busy is
        // true.
        if (mViewModel.vodList.value == null)
            mViewModel.busy.value = true

        // The no-network panel shows only when the ad switch is off and no list has loaded.
        if (!AppStore.adEnabled && mViewModel.vodList.value==null){
            requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.GONE
        }


        // Bound to viewLifecycleOwner, so the observer stops once the view is destroyed. Losing
        // the network hides nothing if data is already loaded.
        LiveEventBus.get("network", Boolean::class.javaObjectType).observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isNetworkAvailable:Boolean) {
                if (!isNetworkAvailable && mViewModel.vodList.value==null){
                    requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.GONE
                }
            }
        })
        requireView().findViewById<RelativeLayout>(R.id.rl_no_network).setOnClickListener(NetworkCheckClickListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observe() {
        // These observers use the fragment's own lifecycle rather than the view's.
        mViewModel.let {
            it.busy.observe(
                this,
                VideoFragmentLoginObserver(
                    this
                )
            )
            it.loading.observe(this, LoadingStateObserver(this))
            it.vodList.observe(this, VideoAllDataObserver(this))
        }
    }

    override fun onActionClick() {
        super.onActionClick()
        SearchActivity.Companion.start(mContext!!,1,"")
    }

    /**
     * 全部 marks a filter as unset; formatFilterItem leaves it out of the label.
     */
    @JvmField var categoryName:String = "电影"

    @JvmField var filterArea:String = "全部"
    @JvmField var filterYear:String = "全部"
    @JvmField var filterLang:String = "全部"
    @JvmField var filterSort:String = "全部"
    @JvmField var filterTag:String = "全部"
    /**
     * page counts from 1. Filter changes set it back to 1 and load-more raises it.
     */
    @JvmField var page = 1
    @JvmField var isFirstLoad = true

    @SuppressLint("NotifyDataSetChanged")
    private fun loadVideos() {
        // When busy is not true, nothing is requested and page keeps whatever value it was given.
        if (mViewModel.busy.value == true){
            mViewModel.getVodList(categoryName,filterArea,filterYear,filterLang,filterSort,page,filterTag)
        }
    }

    /**
     * "全部" gives "" and "2020" gives "·2020".
     */
    private fun formatFilterItem(content: String): String{
        return if(content=="全部"){
            ""
        } else {
            "·" + content
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again with no data sets busy again, so the next loadVideos can
        // request.
        if (!hidden && mViewModel.vodList.value == null) {
            mViewModel.busy.value = true
        }
    }

    override fun onResume() {
        super.onResume()
        // For guests a banner is loaded into ad_group on every resume.
        if (AppStore.instance.isGuest()){
            activity?.let { act ->
                AdManager.showBannerInView(act, "YOUR_BANNER_AD_PLACEMENT_ID", requireView().findViewById<FrameLayout>(R.id.ad_group))
            }
        }
    }

}
