/*
 * Lists plasylet search results in a vertical RecyclerView, with an empty view shown when there
 * are none. Results and load state reach the page through two observers built with this fragment.
 * Tapping a row may reset the search first, and for searchType 1 it opens ShortVideoActivity with
 * the row's vod_id. smartRefresh checks a five-minute time stamp once in initView and again on
 * each later visible hint.
 */
package cn.torvolin.main.page.search

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.ellatia.ShortVideoActivity
import cn.torvolin.main.page.search.adapter.SearchPlasyletResultAdapter
import app.search.callbacks.SearchPlasyletResultObserver
import app.search.callbacks.SearchPlasyletStateObserver
import com.video.base.bean.SearchResultBean
import com.video.base.ui.BaseVmFragment

class SearchResultPlasyletFragment : BaseVmFragment<SearchViewModel>() {

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun viewModelOf(fragment: SearchResultPlasyletFragment) = fragment.mViewModel
    }

    val resultAdapter = SearchPlasyletResultAdapter()


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * If a visible hint arrives before initView, that first hint only clears this flag. initView
     * clears it as well and makes the first smartRefresh call itself.
     */
    private var isFirstLoad = true

    private var lastRefreshTime: Long = 0

    override fun initView() {
        /*显示空视图*/
        resultAdapter.setHeaderAndEmpty(true)
        resultAdapter.setEmptyView(layoutInflater.inflate(R.layout.base_empty_view, null, false))
        requireView().findViewById<RecyclerView>(R.id.rv_result).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_result).adapter = resultAdapter
        resultAdapter.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.loadState.value == 1) {
                viewModelOf(this@SearchResultPlasyletFragment).resetSearch(false)
            }
            // Only searchType 1 navigates, and it expects a SearchResultBean row; for any other
            // type the tap does nothing beyond the reset above.
            if (viewModelOf(this@SearchResultPlasyletFragment).searchType == 1) {
                adapter.getItem(position).let { item ->
                    (item as SearchResultBean).let {
                        val intent = Intent(activity, ShortVideoActivity::class.java)
                        intent.putExtra("vod_id", it.vod_id)
                        startActivity(intent)
                    }
                }
            }
        }
        isFirstLoad = false
        smartRefresh()
    }

    override fun observe() {
        with(mViewModel) {
            searchResults.observe(this@SearchResultPlasyletFragment,SearchPlasyletResultObserver(this@SearchResultPlasyletFragment))
            loadState.observe(this@SearchResultPlasyletFragment, SearchPlasyletStateObserver(this@SearchResultPlasyletFragment))
        }
    }



    /**
     * The Fragment has been destroyed. Called by the system before [.onDetach].
     */
    override fun onDestroy() {

        super.onDestroy()
    }

    /**
     * The view created in [.onCreateView] has been detached from the
     * fragment.
     */
    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isFirstLoad) isFirstLoad = false else smartRefresh()
        }
    }

    private fun smartRefresh() {
        val currentTs = System.currentTimeMillis()
        // 5 * 60000 is 300000 ms. lastRefreshTime starts at 0, so the first call always records.
        // After a stamp at 2,000,000, a call at 2,200,000 gives -100,000 and keeps the old stamp,
        // while a call at 2,400,000 gives 100,000 and records.
        if ((currentTs - lastRefreshTime - (5 * 60000).toLong()) > 0) {
            lastRefreshTime = currentTs
        }
    }
}
