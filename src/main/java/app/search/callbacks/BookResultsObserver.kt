package app.search.callbacks

import android.widget.TextView
import androidx.lifecycle.Observer
import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchResultFragment
import cn.torvolin.main.page.search.searchmanager.Book
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Shows the books found so far (SearchViewModel.bookResults, which grows by one per book the sites
 * give and starts empty with each search) as the result page's rows, with the count. A
 * video search (type 1) keeps its own rows.
 */
class BookResultsObserver(private val fragment: SearchResultFragment) : Observer<MutableList<Book>> {
    override fun onChanged(value: MutableList<Book>) {
        val view = fragment.view ?: return
        if (SearchResultFragment.viewModelOf(fragment).searchType == 1) return
        fragment.results.clear()
        fragment.results.addAll(value)
        // the running count while the sites answer; a search already over (the page came up after
        // it) gets its closing text again, now with the books counted
        val state = SearchResultFragment.viewModelOf(fragment).loadState.value
        if (state == 1) view.findViewById<TextView>(R.id.tv_state).text = "搜索中，已搜索(${value.size})条结果"
        else SearchStateObserver(fragment).onChanged(state)
        view.findViewById<SmartRefreshLayout>(R.id.iv_refresh).finishLoadMore()
        fragment.adapter.notifyDataSetChanged()
    }
}
