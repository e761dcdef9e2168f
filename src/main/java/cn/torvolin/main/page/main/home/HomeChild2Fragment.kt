/*
 * Shows one home category as a vertical multi-type list of banner and category rows, with
 * pull-to-refresh, search and a view-all entry. initView reads the category id and name from the
 * fragment arguments and registers a binder for each bean class. lazyLoadData then either restores
 * that category from the local cache or asks MainViewModel to fetch it. In both cases the update
 * arrives through MainViewModel.homeCategory, which observe() hands to a ChildTypeObserver along
 * with the view model, and the adapter renders whatever the shared items list holds.
 */
package cn.torvolin.main.page.main.home

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.bean.HomeBannerBean
import app.home.listeners.ChildTypeObserver
import app.home.listeners.SearchClickListener2
import app.home.listeners.VideoAllClickListener2
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.main.home.viewbinder.BannerViewBinder2
import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder2
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.video.base.BaseApp
import com.video.base.bean.HomeDataBean
import com.video.base.ui.BaseVmFragment
import g.p.a.a.a.i_2
import app.ui.listener.d_2
import app.util.CacheUtils

class HomeChild2Fragment:BaseVmFragment<MainViewModel>() {
    /**
     * Null until initView assigns it, and the !! there relies on the assignment just before the
     * register call.
     */
    var bannerBinder: BannerViewBinder2?=null
    var bannerData: HomeBannerBean?=null
    val adapter= MultiTypeAdapter()
    val items = ArrayList<Any>()
    var typeId = ""
    var typeName = ""


    companion object{
        const val defaultPage = 0
    }

    /**
     * Read when a refresh happens, so pull-to-refresh asks for the typeId that initView stored.
     */
    val type: String
        get() = typeId

    override fun getLayoutId(): Int = R.layout.fragment_home_child2

    override fun initView() {
            // Both values are read before TypeViewBinder2 is built, because it receives typeName.
            // A missing argument becomes the text "null" through toString, not an empty string.
            typeId = arguments?.getString("type_id").toString()
            typeName = arguments?.getString("type_name").toString()

            bannerBinder = BannerViewBinder2(activity)
            adapter.register(HomeBannerBean::class.java,bannerBinder!!)
            adapter.register(HomeDataBean.ListDTO::class.java,
                TypeViewBinder2(
                    mContext,
                    typeName
                )
            )
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                r(false)
                u(object : d_2 {
                    override fun onRefresh(refreshLayout: i_2) {
                        mViewModel.getHomeVodCategory(type)
                    }
                    override fun onLoadMore(refreshLayout: i_2) {}
                })

            }
            adapter.apply {
                // The adapter gets this same list object, so code that fills items must change it
                // in place and notify the adapter.
                items = this@HomeChild2Fragment.items
                requireView().findViewById<RecyclerView>(R.id.recycler).apply {
                    layoutManager = LinearLayoutManager(mContext)
                adapter =this@HomeChild2Fragment.adapter
            }
        }

        requireView().findViewById<TextView>(R.id.to_all).setOnClickListener(VideoAllClickListener2(this))
        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener(SearchClickListener2(this))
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
                // The parsed data is stored under typeId before homeCategory changes, so the entry
                // is already there when homeCategory's observers run. Only a JSON failure inside
                // the try falls back to a network request; the String cast sits outside it.
                mViewModel.homeDataMap[typeId] = Gson().fromJson(cacheData, HomeDataBean::class.java)
                mViewModel.homeCategory.value = typeId
            } catch (e: Exception) {
                mViewModel.getHomeVodCategory(typeId)
            }
        }
        prefetchForType(1)
        prefetchForType(3)
    }

    fun prefetchForType(index: Int) {
        // Maps typeName to a numeric key, and any name not listed gives 23. For index 1, isSeason
        // is true and key 5 is passed to getAdTag instead, so prefetchForType(1) asks for tag 5
        // and prefetchForType(3) asks for the mapped key.
        val typeId = when (typeName) {
            "电视剧" -> 18
            "电影" -> 19
            "综艺" -> 20
            "动漫" -> 21
            "少儿" -> 22
            else -> 23
        }
        val isSeason = (index == 1)
        val adUrl = AppStore.instance.getAdTag(if(isSeason) 5 else  typeId)
        if (!TextUtils.isEmpty(adUrl)) {
        }
    }

    override fun observe() {
        mViewModel.apply {
            homeCategory.observe(this@HomeChild2Fragment, ChildTypeObserver(this@HomeChild2Fragment,this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java
}
