/*
 * Shows the hot search page: the user's search history and the top searches, each laid out as a
 * wrapping Flexbox list. Tapping a word records it in history, sets startTab to 1 and starts a
 * search through the view model. The observers on historyWords and searchData fill the two lists.
 * refreshHistory runs once when the view is built and again each time the page becomes visible
 * after that.
 */
package cn.torvolin.main.page.search

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.search.callbacks.SearchHotClearClick
import app.search.callbacks.SearchHotListObserver
import app.search.callbacks.SearchHotObserver
import app.store.AppStore

import cn.torvolin.main.R
import cn.torvolin.main.page.search.adapter.SearchHistoryAdapter

import com.google.android.flexbox.FlexboxLayoutManager
import com.video.base.ui.BaseVmFragment

class SearchHotFragment : BaseVmFragment<SearchViewModel>() {
    /**
     * Milliseconds since the epoch of the last accepted refresh. At 0 no refresh has happened yet,
     * so the first check always passes.
     */
    var lastRefreshTime = 0L
    var historyAdapter = SearchHistoryAdapter()
    var topSearchAdapter = SearchHistoryAdapter()
    /**
     * Stays true until initView ends, so visibility changes that arrive before the view is set up
     * do not call refreshHistory.
     */
    var isFirstLoad = true


    override fun getLayoutId(): Int = R.layout.fragment_search_hot

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_history).apply {
            val manager = FlexboxLayoutManager(this@SearchHotFragment.mContext)
            layoutManager = manager
            adapter = historyAdapter
            historyAdapter.setOnItemClickListener { adapter, _, position ->
                val key = adapter!!.getItem(position) as String
                mViewModel.addHistory(key)
                AppStore.startTab = 1
                mViewModel.startSearch(key)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_topsearch).apply {
            val manager = FlexboxLayoutManager(this@SearchHotFragment.mContext)
            layoutManager = manager
            adapter = topSearchAdapter
            topSearchAdapter.setOnItemClickListener { adapter, _, position ->
                val key = adapter!!.getItem(position) as String
                mViewModel.addHistory(key)
                AppStore.startTab = 1
                mViewModel.startSearch(key)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_seek_clear_history).setOnClickListener(
            SearchHotClearClick(this)
        )
        refreshHistory()
        isFirstLoad = false
    }

    override fun observe() {
        mViewModel.historyWords.observe(this, SearchHotListObserver(this))
        mViewModel.searchData.observe(this, SearchHotObserver(this))
    }

    override fun viewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The call is skipped while isFirstLoad is true, because initView performs the first
        // refresh itself.
        if (isVisibleToUser && !isFirstLoad) {
            refreshHistory()
        }
    }

    // Updates the refresh time at most once every five minutes while ad tag 9 is set
    fun refreshHistory() {
        // When tag 9 is null or empty, nothing happens and lastRefreshTime keeps its value.
        if (!TextUtils.isEmpty(AppStore.getAdTag(9))) {
            // The result is positive only after more than 300000 ms. With lastRefreshTime T, a
            // call at T+200000 gives -100000 and is ignored, and a call at exactly T+300000 gives
            // 0 and is also ignored. A call at T+300001 gives 1 and records the new time.
            val diff = System.currentTimeMillis() - lastRefreshTime - 5 * 60 * 1000
            if (diff > 0) {
                lastRefreshTime = System.currentTimeMillis()
            }
        }
    }


}
