/*
 * Base list page: onViewCreated obtains the view model and wires pull-to-refresh and load-more to
 * this fragment. Subclasses set layoutManager in initViews and adapter in initAdapter, and only
 * then is the adapter attached and observe's four LiveData streams subscribed. Data is first
 * requested on the first onResume, once per fragment instance, through lazyLoadData.
 */
package com.video.base.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.refresh.ListDataObserver
import app.refresh.LoadMoreListener
import app.refresh.LoadMoreStateObserver
import app.refresh.PullRefreshListener
import app.refresh.RefreshStateObserver
import app.refresh.ReloadStatusObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.R
import kotlinx.android.synthetic.main.base_refresh_recyclerview.*

abstract class BaseRefreshFragment<T, VM : BaseRefreshViewModel<T>> : AbsFragment() {
    companion object {
        const val PAGE_START = 0
    }

    // Must be non-null once initAdapter returns; the !! calls in onViewCreated throw otherwise.
    @JvmField
    var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    // Read right after initViews and set on listview, so initViews is where subclasses assign it.
    protected var layoutManager: RecyclerView.LayoutManager? = null

    abstract fun initViews()
    abstract fun initAdapter()
    override fun getLayoutId(): Int = R.layout.base_refresh_recyclerview

    abstract fun viewModelClass(): Class<VM>

    /**
     * 是否activity公用模式
     * true： viewModel 与Activity一致，
     * false：viewModel单独存在
     */
    abstract fun isActivityMode(): Boolean
    protected lateinit var mViewModel: VM
    val viewModel: VM
        get() = mViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With activity scope, every fragment of the same activity asking for this class gets one
        // shared instance; otherwise the instance lives with this fragment.
        if (isActivityMode()) {
            mViewModel = ViewModelProvider(requireActivity()).get(viewModelClass())//此处传Activity
        } else {
            mViewModel = ViewModelProvider(this).get(viewModelClass())
        }

        val emptyView = layoutInflater.inflate(R.layout.base_empty_view, null, false)
        val emptyTips = emptyView!!.findViewById<TextView>(R.id.tv_tips)
        swipeLayout.setOnRefreshListener(PullRefreshListener(this))

        initViews()

        listview!!.layoutManager = layoutManager
        initAdapter()
        adapter!!.setEmptyView(emptyView)
        // The empty view fills the list when it has no items; setHeaderAndEmpty(true) keeps
        // headers shown alongside it.
        adapter!!.setHeaderAndEmpty(true)
        adapter!!.setOnLoadMoreListener(
            LoadMoreListener(this),
            listview
        )

        listview!!.adapter = adapter
        // Subscribing runs last, after the adapter is attached to listview.
        observe()
    }

    // Observers are bound to viewLifecycleOwner, so they are dropped with the view and added again
    // when onViewCreated runs again; overrides should call super to keep them.
    open fun observe() {
        mViewModel.apply {
            list.observe(viewLifecycleOwner, ListDataObserver(this@BaseRefreshFragment))
            loading.observe(viewLifecycleOwner, RefreshStateObserver(this@BaseRefreshFragment))
            loadState.observe(viewLifecycleOwner, LoadMoreStateObserver(this@BaseRefreshFragment))
            showError.observe(viewLifecycleOwner, ReloadStatusObserver(this@BaseRefreshFragment))

        }
    }

    // Lives on the fragment, not the view, so a view recreated from the back stack does not
    // trigger a second load.
    private var hasLoaded = false  // 标志变量，表示是否已经加载过数据

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {  // 只有在数据未加载时才执行加载操作
            lazyLoadData()
            hasLoaded = true  // 设置标志变量，表示已经加载过数据
        }
    }

    // Default first load: a full refresh of the view model.
    open fun lazyLoadData() {
        mViewModel.refresh()
    }
}
