/*
 * Shows a book feed in a RecyclerView through a MultiTypeAdapter that picks a view binder by each
 * item's class. Data is fetched with loadBookMian on lazy load and on pull-to-refresh. Results
 * arrive through MainViewModel.novelMain, whose observer receives this fragment and so can reach
 * its public items and adapter.
 */
package cn.torvolin.main.page.main.home

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.main.found.book.viewbinder.LikeViewBinder
import cn.torvolin.main.page.main.found.book.viewbinder.NewViewBinder
import cn.torvolin.main.page.main.found.book.viewbinder.RankViewBinder
import cn.torvolin.main.page.search.SearchActivity

import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseVmFragment

import app.main.loadBookMian
import app.main.NoopErrorHandlerA
import app.home.listeners.NovelDataObserver

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NovelMainFragment : BaseVmFragment<MainViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun newInstance(type_id: String,type_name: String) = NovelMainFragment().apply {
            arguments = Bundle().apply {
                putString("type_id", type_id)
                putString("type_name", type_name)
            }
        }
    }

    @JvmField val adapter = MultiTypeAdapter()
    @JvmField val items = ArrayList<Any>()

    override fun getLayoutId() = R.layout.activity_novel_main

    override fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // The adapter holds this same list, so later changes to items show up only after a notify
        // call on the adapter.
        adapter.items = items
        val launcher = SearchActivity.Companion
        val launcher1 = SearchActivity.Companion

        // Each item class maps to one binder. An item whose class is not registered here cannot be
        // bound.
        adapter.register(NovelMianBean::class.java, RankViewBinder(mContext, 2))
        adapter.register(NovelMianBean.RankBean::class.java, NewViewBinder(mContext, 2))
        adapter.register(NovelMianBean.LikeBean::class.java, LikeViewBinder(mContext, 2))
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Only refresh does anything, because load-more was turned off at the start of initView.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh runs the same load as lazyLoadData, and its results come back through
                // novelMain.
                mViewModel.launch({ loadBookMian(mViewModel) }, NoopErrorHandlerA)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.launch({ loadBookMian(mViewModel) }, NoopErrorHandlerA)
    }

    override fun observe() {
        // Bound to the fragment's lifecycle rather than viewLifecycleOwner.
        mViewModel.novelMain.observe(this, NovelDataObserver(this))
    }

    override fun viewModelClass() = MainViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
