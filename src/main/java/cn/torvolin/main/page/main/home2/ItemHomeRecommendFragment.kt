/*
 * Shows one category's home page as a RecyclerView of HomeDataNewSection rows, filled either from
 * an MMKV cache entry keyed by the category's type_id or from the getHomeData request.
 * onViewCreated reads type_id and type_name from the arguments, builds a MultiTypeAdapter over the
 * shared sections list, chooses a binder per row by sectionStyle, then loads from the cache or
 * calls loadSections. Pull-to-refresh calls loadSections again, and its response handler also
 * rewrites the cache entry.
 */
package cn.torvolin.main.page.main.home2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.main.home2.binder.HomeHotSearchBinder
import cn.torvolin.main.page.main.home2.binder.HomeListItemBinder
import cn.torvolin.main.page.main.home2.binder.HomeSectionItemBinder
import cn.torvolin.main.page.main.home2.binder.ItemHomeHeaderItemBinder

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.video.base.AppManager
import com.video.base.bean.HomeDataNewBean
import com.video.base.bean.HomeDataNewBeanData
import com.video.base.bean.HomeDataNewSection
import com.video.base.net.ApiClient

import me.drakeet.multitype.MultiTypeAdapter

import o.c0
import o.d_2
import o.f_2

class ItemHomeRecommendFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var adapter: MultiTypeAdapter
    // 创建一个 List 对象用于存储分区信息
    private val sections = mutableListOf<HomeDataNewSection>()

    private var pendingRefresh = false // 需要进行刷新数据标识

    /**
     * Sends the AppManager token with type_id; the same type_id is the MMKV key under which the
     * response data is cached.
     */
    private fun loadSections(type_id: String) {
        ApiClient.getApiService().getHomeData(AppManager.getToken(), type_id)
            .e(object : f_2<HomeDataNewBean> {
                override fun a(call: d_2<HomeDataNewBean>, t: Throwable) {
                    // 处理请求失败回调
                    context?.let { Toast.makeText(it, "请求失败：${t.message}", Toast.LENGTH_SHORT).show() }
                }

                override fun b(call: d_2<HomeDataNewBean>, response: c0<HomeDataNewBean>) {
                    if (response.b()) {
                        // 请求成功处理
                        val homeData = response.b
                        // 清除之前的区的数据
                        sections.clear()
                        // Because sections was just cleared, a refresh replaces the rows rather
                        // than appending to them; a null body or list leaves it empty.
                        homeData?.data?.list?.forEach { section ->
                            sections.add(section)
                            // 通知 Adapter 数据改变
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyDataSetChanged()
                        // 缓存
                        homeData?.let {
                            // Only the data part is stored as JSON, matching the
                            // HomeDataNewBeanData type that onViewCreated parses back from the
                            // cache.
                            MMKV.defaultMMKV().putString(type_id, Gson().toJson(it.data))
                        }
                    } else {
                        // 请求失败处理
                        Log.e("Error", "请求失败：${response.a()}")
                    }

                }
            })
    }


    // 重写 onCreateView 方法，用于表示该 Fragment 对应的布局
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_item_home_other11, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 重写 onViewCreated 方法，用于初始化数据
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.rv_content2)
        refreshLayout = view.findViewById(R.id.refreshLayout2)

        // 获取传递过来的参数
        val type_id = arguments?.getString("type_id").orEmpty()
        val type_name = arguments?.getString("type_name").orEmpty()
        // 设置缓存
        if (AppManager.appConfig?.cache_status == 1) {
            // 缓存状态为 1 时清除该分类的缓存
            MMKV.defaultMMKV().remove(type_id)
        }
        // A missing entry returns the "" default, so the emptiness check below treats it as no
        // cache.
        val cache = MMKV.defaultMMKV().getString(type_id, "")

        // 初始化 Adapter
        adapter = MultiTypeAdapter(sections)
        // 将 Section 注册到 Adapter 中
        // 将每个 ItemBinder 与对应的 Item 数据类型关联起来
        adapter.register(HomeDataNewSection::class.java).to(
                ItemHomeHeaderItemBinder(),
                HomeListItemBinder(type_id, type_name),
                HomeSectionItemBinder(type_id, type_name),
                HomeHotSearchBinder()
        ).withLinker { position, sections ->
            when (sections.sectionStyle) {
                "header" -> 0
                "hotSearch" -> 3
                "section" -> 2
                else -> {
                    // The result indexes the binders in the order given to to(...): header gives 0
                    // (ItemHomeHeaderItemBinder), section gives 2 (HomeSectionItemBinder),
                    // hotSearch gives 3 (HomeHotSearchBinder), and any other style, null included,
                    // falls back to 1 (HomeListItemBinder).
                    1
                }
            }
        }

        recyclerView.adapter = adapter

        // On a cache hit no request is made when the view is created, so fresh data arrives only
        // through pull-to-refresh.
        if (cache.isNullOrEmpty()) {
            // 首次加载
            loadSections(type_id)
        } else {
            // Parses the cached JSON back into the data object; a null result or null list adds no
            // rows.
            val homeData = Gson().fromJson<HomeDataNewBeanData?>(cache, HomeDataNewBeanData::class.java)
            homeData?.list?.forEach { section ->
                sections.add(section)
                // 通知 Adapter 数据改变
                adapter.notifyDataSetChanged()
            }
        }

        refreshLayout.r(false)
        // 设置刷新监听器
        refreshLayout.u(object : g.p.a.a.g.d_2 {
            override fun onRefresh(refreshLayout: g.p.a.a.a.i_2) {
                // 处理下拉刷新逻辑
                loadSections(type_id)
                pendingRefresh = true // 设置需要刷新数据标识为 true
                this@ItemHomeRecommendFragment.refreshLayout.j()
            }

            override fun onLoadMore(refreshLayout: g.p.a.a.a.i_2) {
            }

        })
    }

}
