/*
 * Shows mixed search results, plain result beans and Book entries, in one RecyclerView backed by a
 * MultiTypeAdapter over the results list. Pull-to-refresh and load-more on the same
 * SmartRefreshLayout go to listener objects built with this fragment. Three LiveData streams,
 * results, load state and book results, are observed by callbacks that also receive this fragment.
 */
package cn.torvolin.main.page.search

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import app.search.callbacks.SearchRefreshListener
import app.search.callbacks.SearchResultLoadMoreListener
import app.search.callbacks.SearchResultStateObserver
import app.search.callbacks.SearchStateObserver
import app.search.callbacks.click.SearchResultAdapter
import app.search.callbacks.click.BookResultAdapter
import app.search.callbacks.BookResultsObserver
import cn.torvolin.main.page.search.searchmanager.Book
import app.store.AppStore
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.bean.SearchResultBean
import com.video.base.ui.BaseVmFragment

class SearchResultFragment : BaseVmFragment<SearchViewModel>() {

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun viewModelOf(fragment: SearchResultFragment) = fragment.mViewModel
    }

    /**
     * Backing list handed to the MultiTypeAdapter in initView. It should hold only
     * SearchResultBean and Book items, the two registered types, because MultiTypeAdapter throws
     * on an item whose class has no binder.
     */
    val results = arrayListOf<Any>()

    lateinit var adapter: MultiTypeAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    private var lastRefreshTime: Long = 0


    override fun initView() {
        adapter = MultiTypeAdapter(results)
        adapter.register(SearchResultBean::class.java, ResultAdapter())
        adapter.register(Book::class.java, BookResultAdapter(this))
        requireView().findViewById< RecyclerView>(R.id.rv_result).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.iv_refresh).setOnRefreshListener(
            SearchRefreshListener(this)
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.iv_refresh).setOnLoadMoreListener(
            SearchResultLoadMoreListener(this)
        )
    }

    override fun observe() {
        with(mViewModel) {
            searchResults.observe(this@SearchResultFragment, SearchResultStateObserver(this@SearchResultFragment))
            loadState.observe(this@SearchResultFragment, SearchStateObserver(this@SearchResultFragment))
            bookResults.observe(this@SearchResultFragment, BookResultsObserver(this@SearchResultFragment))
        }
    }

    /** The result rows' binder, which knows its page (SearchResultClickListener reads it). */
    inner class ResultAdapter : SearchResultAdapter() {
        /**
         * Declared inner so the binder carries a reference to its enclosing fragment, which this
         * getter returns.
         */
        val fragment: SearchResultFragment
            get() = this@SearchResultFragment
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view can still be null if the hint arrives before it is created, so the safe call
        // makes the check fail instead of crashing. The time test needs more than 300000 ms since
        // the last stamp. With lastRefreshTime 1,000,000, a hint at 1,250,000 gives -50,000 and is
        // skipped, while one at 1,400,000 gives 100,000 and records the new time.
        if (isVisibleToUser && view?.findViewById< FrameLayout>(R.id.banner_container) != null
            && !TextUtils.isEmpty(AppStore.getAdTag(9))
            && System.currentTimeMillis() - lastRefreshTime - 300000 > 0L
        ) {
            lastRefreshTime = System.currentTimeMillis()
        }
    }



}
