/*
 * Builds a home category page as a three-column grid of videos. The grid's header holds a second,
 * vertical multi-type list of banner rows and rows for several other bean classes. initView
 * inflates that header, reads the category arguments, registers one binder per bean class, and
 * wires refresh, search, download, record and item clicks. lazyLoadData restores the category from
 * the cache or requests it from MainViewModel, and observe() hands each homeCategory change to a
 * ChildDataObserver that receives this fragment and the view model. The @JvmField fields expose
 * page, banner, items and id state as plain fields to code outside the class.
 */
package cn.torvolin.main.page.main.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.bean.HomeBannerBean
import app.home.listeners.ChildDataObserver
import app.home.listeners.ChildItemClickListener
import app.home.listeners.ChildSearchClickListener
import app.home.listeners.DownloadClickListener
import app.home.listeners.RecordClickListener2
import app.media.ImageLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder222
import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.video.base.BaseApp
import com.video.base.bean.HomeDataBean
import com.video.base.bean.HomePageDataBean
import com.video.base.ui.BaseVmFragment
import app.home.banner.VideoTypeBean2
import cn.torvolin.main.page.main.home.viewbinder.CelebrityBinder
import cn.torvolin.main.page.main.home.viewbinder.NumberOfVideosBinder
import cn.torvolin.main.page.main.home.viewbinder.VideoTypeBinder
import cn.torvolin.main.page.main.home.viewbinder.XiViewBinder
import cn.torvolin.main.page.main.home.viewbinder.ZhuiViewBinder
import com.video.base.bean.CelebrityBean
import com.video.base.bean.HitTypeBean
import com.video.base.bean.HomeXiBean
import com.video.base.bean.HomeZhuiBean
import app.util.CacheUtils

class HomeChildFragment : BaseVmFragment<MainViewModel>() {
    /**
     * Inflated without a parent and then added as vodAdapter's header, so the inner list scrolls
     * together with the grid.
     */
    lateinit var headerView: View
    /**
     * The inner list inside headerView. It must be found in initView before the adapter block uses
     * it, or access throws as uninitialized.
     */
    lateinit var recycler:RecyclerView
    var bannerBinder:BannerViewBinder222?=null
    @JvmField
    var page = defaultPage
    @JvmField
    var bannerData:HomeBannerBean?=null
    @JvmField
    val adapter= MultiTypeAdapter()
    @JvmField
    val items = ArrayList<Any>()
    /**
     * The grid's data. vodAdapter is built on this same list object, so fill it in place and then
     * notify the adapter.
     */
    val vodList = ArrayList<HomePageDataBean.ListDTO>()
    val vodAdapter = MyAdapter(vodList)
    @JvmField
    var typeId = ""
    var typeName = ""


    companion object{
        const val defaultPage = 0
        fun newInstance(type_id: String, type_name: String): HomeChildFragment {
            val fragment = HomeChildFragment()
            val args = Bundle()
            args.putString("type_id", type_id)
            args.putString("type_name", type_name)
            fragment.arguments = args
            return fragment
        }
    }

    val type: String
        get() = typeId

    override fun getLayoutId(): Int = R.layout.fragment_home_child

    override fun initView() {
        // The header must be inflated and recycler found first, because the adapter setup below
        // dereferences recycler.
        headerView = View.inflate(mContext, R.layout.header_layout_home_child,null)
        recycler = headerView.findViewById(R.id.recycler)
        vodAdapter.addHeaderView(headerView)
        // Read before TypeViewBinder is constructed, since the binder receives both values. A
        // missing argument becomes the text "null" through toString.
        typeId = arguments?.getString("type_id").toString()
        typeName = arguments?.getString("type_name").toString()
        bannerBinder = BannerViewBinder222(activity)
        adapter.register(HomeBannerBean::class.java,bannerBinder!!)
        adapter.register(HomeDataBean.ListDTO::class.java,
            TypeViewBinder(
                mContext,
                typeName,
                typeId
            )
        )
        // Each bean class placed in items needs a binder registered here, otherwise
        // MultiTypeAdapter cannot show it.
        adapter.register(HitTypeBean::class.java, VideoTypeBinder(mContext))
        adapter.register(HomeZhuiBean::class.java, ZhuiViewBinder(mContext))
        adapter.register(HomeXiBean::class.java, XiViewBinder(mContext))
        adapter.register(CelebrityBean::class.java, CelebrityBinder(mContext))
        adapter.register(VideoTypeBean2::class.java, NumberOfVideosBinder(mContext))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh asks the view model for the current category again.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getHomeVodCategory(type)
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                }
            })

        }
        adapter.apply {
            // The adapter shares the fragment's items list, so whatever fills it must change it in
            // place and notify the adapter.
            items = this@HomeChildFragment.items
            recycler.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter =this@HomeChildFragment.adapter
            }
        }


        // The grid gets three columns, and its header holds the whole inner multi-type list.
        requireView().findViewById<RecyclerView>(R.id.recyclerData).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = vodAdapter
        }
        // RecyclerView also calls onScrolled with zero deltas when the visible range changes after
        // a layout, so closeConPlayHis can run without any user scroll.
        requireView().findViewById<RecyclerView>(R.id.recyclerData).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mViewModel.closeConPlayHis()
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener(ChildSearchClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_download).setOnClickListener(DownloadClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_record).setOnClickListener(RecordClickListener2(this))

        // One shared listener instance handles clicks for every grid item.
        vodAdapter.setOnItemClickListener(ChildItemClickListener.INSTANCE)
    }

    class MyAdapter(like:MutableList<HomePageDataBean.ListDTO>) : BaseQuickAdapter<HomePageDataBean.ListDTO, BaseViewHolder>(R.layout.item_vod_v_home, like) {
        override fun convert(helper: BaseViewHolder, item: HomePageDataBean.ListDTO) {
            ImageLoader.loadImageWithOptions(
                helper.itemView,
                item.vod_pic,
                helper.getView(R.id.image),
                ImageLoader.createRoundedOptions()
            )
            
            helper.setText(R.id.tv_vod_name, item.vod_name)
            helper.setText(R.id.tv_vod_remarks, item.vod_remarks)
            helper.setText(R.id.tv_vod_msg, item.vod_content)
            helper.setText(R.id.tv_vod_score, item.vod_score)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // The cache key is "home" plus the id, so typeId "7" reads "home7". An absent entry
        // returns the empty default, which leads to a network request.
        val cacheData = CacheUtils.getValue(
            BaseApp.getInstance(),
            "home$typeId", ""
        ) as String

        if (TextUtils.isEmpty(cacheData)) {
            mViewModel.getHomeVodCategory(typeId)
        } else {
            try {
                // The parsed data is stored under typeId before homeCategory is set, so it is
                // already in place when observers run. A JSON parse failure falls back to a
                // network request.
                mViewModel.homeDataMap[typeId] = Gson().fromJson(cacheData, HomeDataBean::class.java)
                mViewModel.homeCategory.value = typeId
            } catch (e: Exception) {
                mViewModel.getHomeVodCategory(typeId)
            }
        }
    }


    override fun observe() {
        mViewModel.apply {
            homeCategory.observe(this@HomeChildFragment, ChildDataObserver(this@HomeChildFragment,this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isActivityMode(): Boolean = false

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java
}
