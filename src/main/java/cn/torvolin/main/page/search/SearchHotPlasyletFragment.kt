/*
 * Sets up the hot-search page: a flex list of past keywords, a flex list of top searches and a
 * three-column grid of hot entries. Every tap ends up as a keyword string sent to the view model.
 * The two flex lists hold plain Strings, and the grid uses the vod_name of a
 * ShortRecommend.HotDTO. Rows reach the lists through two LiveData observers that observe
 * registers, each built with this fragment. The clear icon's click goes to
 * SearchHotPlasyletClearClick, also built with this fragment.
 */
package cn.torvolin.main.page.search

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.search.adapter.SearchHistoryAdapter
import cn.torvolin.main.page.search.adapter.SearchPlasyletHotAdapter
import app.search.callbacks.SearchHotPlasyletClearClick
import app.search.callbacks.SearchHotPlasyletListObserver
import app.search.callbacks.SearchPlasyletRecommendObserver
import app.store.AppStore
import com.google.android.flexbox.FlexboxLayoutManager
import com.video.base.bean.ShortRecommend
import com.video.base.ui.BaseVmFragment

/**
 * Hot-search page of the ellatia search. Every list here reacts to a click the same way: the
 * keyword is added to history first, then the search starts.
 */
class SearchHotPlasyletFragment : BaseVmFragment<SearchViewModel>() {


    companion object {

        private val DEFAULT_INDEX = 0

        /**
         * Returns the fragment's mViewModel, so code holding only a fragment reference can reach
         * it; inside the click lambdas it is the same object as mViewModel.
         */
        fun viewModelOf(fragment: SearchHotPlasyletFragment) = fragment.mViewModel

    }

    /**
     * History and top searches use two separate instances of the same adapter type, so each flex
     * list keeps its own rows.
     */
    val historyAdapter = SearchHistoryAdapter()
    val topSearchAdapter = SearchHistoryAdapter()
    val hotAdapter = SearchPlasyletHotAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_plasyletsearch_hot
    }

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Stays true until the end of initView, so the check in setUserVisibleHint only passes once
     * the views are set up.
     */
    private var isFirstShow = true

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_history).layoutManager = FlexboxLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_history).adapter = historyAdapter
        // The cast assumes every history row is a String; a row of another type, or a null item,
        // makes the cast throw.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position).let { item ->
                item as String
                viewModelOf(this@SearchHotPlasyletFragment).addPlasyletHistory(item)
                viewModelOf(this@SearchHotPlasyletFragment).startPlasyletSearch(item)

            }

        }
        requireView().findViewById<RecyclerView>(R.id.rv_topsearch).layoutManager = FlexboxLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_topsearch).adapter = topSearchAdapter
        topSearchAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position).let { item ->
                item as String
                viewModelOf(this@SearchHotPlasyletFragment).addPlasyletHistory(item)
                viewModelOf(this@SearchHotPlasyletFragment).startPlasyletSearch(item)
            }
        }

        // Three columns with scrolling turned off in both directions, so the grid never scrolls
        // itself and any scrolling of the page has to come from its parent.
        requireView().findViewById<RecyclerView>(R.id.rv_hot).layoutManager = object : GridLayoutManager(mContext, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_hot).adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position).let { item ->
                item as ShortRecommend.HotDTO
                // Grid rows are ShortRecommend.HotDTO objects, so the keyword recorded and
                // searched is the entry's vod_name rather than the row itself.
                viewModelOf(this@SearchHotPlasyletFragment).addPlasyletHistory(item.vod_name)
                viewModelOf(this@SearchHotPlasyletFragment).startPlasyletSearch(item.vod_name)
            }

        }


        requireView().findViewById<ImageView>(R.id.iv_seek_clear_history).setOnClickListener(
            SearchHotPlasyletClearClick(this)
        )

        TextUtils.isEmpty(AppStore.getAdTag(9))
        isFirstShow = false

    }



    /**
     * Bind LiveData to observe here.
     */
    override fun observe() {
        with(mViewModel) {
            // Passing this fragment as the LifecycleOwner means updates reach the observers only
            // while the fragment is at least started, and the observers are removed when it is
            // destroyed.
            plasyletHistory.observe(this@SearchHotPlasyletFragment,SearchHotPlasyletListObserver(this@SearchHotPlasyletFragment))
            recommendData.observe(
                this@SearchHotPlasyletFragment,
                SearchPlasyletRecommendObserver(this@SearchHotPlasyletFragment)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !isFirstShow) {
            TextUtils.isEmpty(AppStore.getAdTag(9))
        }
    }


}
