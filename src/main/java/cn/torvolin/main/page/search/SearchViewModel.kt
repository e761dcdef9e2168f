/*
 * Holds the search screen's state and runs three kinds of search, chosen by searchType: video
 * results fetched through the API service in a coroutine job, and novel or comic results gathered
 * by a BookSearchManager over site lists from the app config. Each new search first calls
 * resetSearch, which stops the work for the current type and resets loadState. Book results arrive
 * one at a time as ViewModelHandler messages on the main looper, which append them to bookResults.
 * Recent keywords are stored per type in shared preferences as a JSON list of at most ten, newest
 * first.
 */
package cn.torvolin.main.page.search

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job

import cn.torvolin.main.page.search.searchmanager.Book
import cn.torvolin.main.page.search.searchmanager.BookSearchManager

import com.video.base.BaseApp
import com.video.base.bean.SearchBean
import com.video.base.bean.SearchListBean
import com.video.base.bean.SearchResultBean
import com.video.base.bean.ShortRecommend
import com.video.base.ui.BaseViewModel

import com.kit.shared.utils.weak
import app.store.AppStore
import app.util.CacheUtils
import app.api.ApiClient
import app.search.EllatiaSearchHistory
import app.search.SearchHistory

class SearchViewModel : BaseViewModel() {

    // 搜索类型：1视频 2小说 3漫画
    var searchType = 1

    var searchJob: Job? = null

    var bookSearchManager: BookSearchManager? = null

    var historyWords = MutableLiveData<List<String>>(ArrayList())
    var searchData = MutableLiveData<SearchBean>()
    var searchListData = MutableLiveData<List<SearchListBean>>(ArrayList())
    var keyword = MutableLiveData<String>()

    var searchResults = MutableLiveData<List<SearchResultBean>>(ArrayList())
    var bookResults = MutableLiveData<MutableList<Book>>(ArrayList())

    // 0未开始/重置 1加载中 2完成 3已停止
    val loadState = MutableLiveData(0)

    var plasyletHistory = MutableLiveData<List<String>>(ArrayList())
    var recommendData = MutableLiveData<ShortRecommend?>()

    fun addHistory(word: String) {
        val key = getHistoryKey()
        val list = SearchHistory.getSearchHistory(key).toMutableList()
        if (list.contains(word)) {
            list.remove(word)
        }
        // A full list of ten loses its last entry (index 9) before the new word goes in at the
        // front, so the list never grows past ten. A word that is already present is removed
        // first, so it moves to the top without pushing anything out.
        if (list.size >= 10) {
            list.removeAt(9)
        }
        list.add(0, word)
        val value = SearchHistory.gson.toJson(list)
        CacheUtils.putString(BaseApp.getInstance(), key, value, "sp_search_history")
        refreshHistory()
    }

    fun addPlasyletHistory(word: String) {
        val key = "key_history_plasylet_video"
        val list = EllatiaSearchHistory.getEllatiaSearchHistory(key).toMutableList()
        if (list.contains(word)) {
            list.remove(word)
        }
        if (list.size >= 10) {
            list.removeAt(9)
        }
        list.add(0, word)
        val value = EllatiaSearchHistory.gson.toJson(list)
        CacheUtils.putString(BaseApp.getInstance(), key, value, "sp_search_history_plasylet")
        refreshPlasyletHistory()
    }

    /**
     * Each type reads and writes its own preference key, so the video, novel and comic histories
     * stay apart. Any unknown type falls back to the video key.
     */
    fun getHistoryKey(): String {
        return when (searchType) {
            1 -> "key_history_video"
            2 -> "key_history_novel"
            3 -> "key_history_cartoon"
            else -> "key_history_video"
        }
    }

    fun refreshHistory() {
        historyWords.value = SearchHistory.getSearchHistory(getHistoryKey())
    }

    fun refreshPlasyletHistory() {
        plasyletHistory.value =
            EllatiaSearchHistory.getEllatiaSearchHistory("key_history_plasylet_video")
    }

    /**
     * 短剧搜索
     */
    fun startPlasyletSearch(word: String) {
        resetSearch(true)
        keyword.value = word
        searchResults.value = ArrayList()
        searchJob = launch({
            // loadState becomes 1 only once the coroutine runs. The error callback also sets it to
            // 2, so a failed request still ends the loading state.
            loadState.value = 1
            searchResults.value = ApiClient.createApiService().searchShort(word).apiData()
            loadState.value = 2
        }, { loadState.value = 2 })
    }

    fun startSearch(word: String, page: Int = 1) {
        // The keyword is also kept in AppStore.defaultTag.
        AppStore.defaultTag = word
        resetSearch(true)
        keyword.value = word
        searchResults.value = ArrayList()
        // Both result lists are cleared whatever the type, so results from an earlier search of
        // another type do not stay on screen.
        bookResults.value = ArrayList()

        when (searchType) {
            1 -> {
                searchJob = launch(
                    block = {
                        loadState.value = 1
                        searchResults.value = ApiClient.createApiService()
                            .searchVod(word, page, "1").apiData()
                        loadState.value = 2
                    },
                    onError = { loadState.value = 2 }
                )
            }

            3 -> {
                // If the config or its site list is missing, the method returns here with
                // loadState still 0, and no search starts.
                val searchSites = AppStore.appConfig?.mh_site_list ?: return
                bookSearchManager?.release()
                // Each manager gets a new ViewModelHandler, whose messages update this model's
                // loadState and bookResults.
                bookSearchManager = BookSearchManager(
                    searchSites,
                    word,
                    ViewModelHandler(this)
                ).apply {
                    startSearch()
                }
            }

            2 -> {
                val searchSites = AppStore.appConfig?.xs_site_list ?: return
                bookSearchManager?.release()
                bookSearchManager = BookSearchManager(
                    searchSites,
                    word,
                    ViewModelHandler(this)
                ).apply {
                    startSearch()
                }
            }
        }

    }

    /**
     * With reset true, loadState goes back to 0, meaning not started. With false it becomes 3,
     * meaning stopped. Only the work that belongs to the current searchType is cancelled or
     * released.
     */
    fun resetSearch(reset: Boolean) {
        when (searchType) {
            1 -> {
                searchJob?.cancel()
            }

            3 -> {
                bookSearchManager?.release()
                bookSearchManager = null
            }

            2 -> {
                bookSearchManager?.release()
                bookSearchManager = null
            }
        }
        loadState.value = if (reset) 0 else 3
    }

    class ViewModelHandler(val viewModel: SearchViewModel) :
        Handler(Looper.getMainLooper()) {

        /**
         * Message handling reaches the view model only through this weak-delegate property. Its
         * null-safe calls skip the update whenever the property yields null.
         */
        val mViewModel: SearchViewModel? by weak {
            viewModel
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A what of 0 marks loading started, 1 carries one Book in obj, and 2 marks the search
            // finished. Any other code is ignored.
            when (msg.what) {
                0 -> {
                    mViewModel?.loadState?.value = 1
                }

                1 -> {
                    val cartoon = msg.obj as Book
                    // The Book is added to the list already held in LiveData, and then that same
                    // list is assigned again. Setting the value makes observers run even though
                    // the instance has not changed.
                    val list = mViewModel?.bookResults?.value
                    list?.add(cartoon)
                    mViewModel?.bookResults?.value = list
                }

                2 -> {
                    mViewModel?.loadState?.value = 2
                }
            }
        }
    }
}
