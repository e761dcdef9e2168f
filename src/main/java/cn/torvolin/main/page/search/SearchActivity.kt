/*
 * Runs the search screen, made of a history list and a two-page pager with the hot page at index 0
 * and the results page at index 1. A query can come from the keyboard's search action, from the
 * launch intent or from a tap on the hot page. In each case it goes to the view model through
 * addHistory and then startSearch, and the keyword and result LiveData observed in observe drive
 * the screen from there. Pressing back on the results page resets the search and returns to page 0
 * instead of closing. Guests get an interstitial when the view is built and banners on every
 * resume.
 */
package cn.torvolin.main.page.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdManager
import app.search.callbacks.HotSearchErrorHandler
import app.search.callbacks.HotSearchLoader
import app.search.callbacks.SearchBackClick
import app.search.callbacks.SearchClearClick
import app.search.callbacks.SearchKeywordObserver
import app.search.callbacks.SearchResultListObserver
import app.search.callbacks.SearchSubmitClick
import app.store.AppStore

import cn.torvolin.main.R
import cn.torvolin.main.page.search.adapter.PopupWindowCommonAdapter

import com.video.base.ui.BaseVmActivity
import com.video.base.view.wiget.CommonTabAdapter
import com.video.base.view.wiget.GestureForbidViewPager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.ArrayList

class SearchActivity : BaseVmActivity<SearchViewModel>() {
    /**
     * Set in initView; both the pager adapter and the offscreen page limit read it.
     */
    var fragments: ArrayList<Fragment>? = null
    lateinit var resultFragment: SearchResultFragment
    lateinit var mHotFragment: SearchHotFragment
    val searchHistory: ArrayList<String> = ArrayList()
    var isSearching = false

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initData() {
        mViewModel.refreshHistory()
        val viewModel = mViewModel
        // Hot search loading is started through the view model's launch helper and paired with
        // HotSearchErrorHandler.
        viewModel.launch({ HotSearchLoader(viewModel).load() }, HotSearchErrorHandler)
        var fromData = intent.getStringExtra("sea_data")
        // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below
        // cannot fail. A query passed in by the launching screen is recorded and searched right
        // away.
        if (!TextUtils.isEmpty(fromData)) {
            mViewModel.addHistory(fromData!!)
            mViewModel.startSearch(fromData)
        }
    }

    override fun initView() {
        if (AppStore.isGuest()) {
            GlobalScope.launch {
                AdManager.showInterstitial(this@SearchActivity, "YOUR_PLACEMENT_ID_1")
            }
        }
        // Falls back to 1 when no type extra is present; start always puts one.
        mViewModel.searchType = intent.getIntExtra("type", 1)
        mHotFragment = SearchHotFragment()
        resultFragment = SearchResultFragment()
        fragments = arrayListOf(mHotFragment, resultFragment)
        findViewById<GestureForbidViewPager>(R.id.viewpager).apply {
            setAdapter(CommonTabAdapter(supportFragmentManager, fragments, null))
            // With two fragments the limit is 2, so neither page is torn down when the user moves
            // between them.
            offscreenPageLimit = fragments!!.size
        }
        findViewById<RecyclerView>(R.id.rcy_search).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity.mContext)
            adapter = PopupWindowCommonAdapter(this@SearchActivity, searchHistory)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(
            SearchSubmitClick(this)
        )
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            SearchBackClick(this)
        )
        findViewById<ImageView>(R.id.remove_context).setOnClickListener(
            SearchClearClick(this)
        )
        // Only the IME search action is handled here; returning false for any other action leaves
        // it to the default handling. The search action is consumed even when the box is empty,
        // and in that case nothing is searched.
        findViewById<EditText>(R.id.et_content).setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                false
            } else {
                val content = findViewById<EditText>(R.id.et_content).text.toString()
                if (content.isNotEmpty()) {
                    // startTab is set to 1 before searching, the same step SearchHotFragment takes
                    // when a word is tapped.
                    AppStore.startTab = 1
                    mViewModel.addHistory(content)
                    mViewModel.startSearch(content)
                    findViewById<RecyclerView>(R.id.rcy_search).visibility = View.GONE
                    findViewById<GestureForbidViewPager>(R.id.viewpager).visibility = View.VISIBLE
                }
                true
            }
        }
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box, for example through onBackPressed's setText, lands in the else
                // branch and shows the pager again. Non-empty text changes nothing here.
                if (!TextUtils.isEmpty(s) && s != null) {
                    if (isSearching) return
                } else {
                    isSearching = false
                    findViewById<RecyclerView>(R.id.rcy_search).visibility = View.GONE
                    findViewById<GestureForbidViewPager>(R.id.viewpager).visibility = View.VISIBLE
                }
            }

            // Runs after every edit, so isSearching is false again once each change is finished.
            override fun afterTextChanged(s: Editable?) {
                isSearching = false
            }
        })
    }

    override fun observe() {
        super.observe()
        mViewModel.keyword.observe(this, SearchKeywordObserver(this))
        mViewModel.searchListData.observe(this, SearchResultListObserver(this))
    }


    /**
     * Page 0 is the hot page, so back closes the screen there. From the results page it first
     * returns to the hot page.
     */
    override fun onBackPressed() {
        if (findViewById<GestureForbidViewPager>(R.id.viewpager).currentItem == 0) {
            finish()
        } else {
            mViewModel.resetSearch(true)
            findViewById<GestureForbidViewPager>(R.id.viewpager).setCurrentItem(0)
            // Clearing the text also runs the TextWatcher's empty branch, which hides the history
            // list and shows the pager.
            findViewById<EditText>(R.id.et_content).setText("")
            isSearching = false
        }

    }

    override fun viewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun getLightMode(): Boolean = true

    override fun onResume() {
        super.onResume()
        // For guests, banners are requested on every resume, not only the first one.
        if (AppStore.isGuest()) {
            val adContainer = findViewById<FrameLayout>(R.id.ll_ad_view)
            AdManager.showBannerInView(this, "YOUR_PLACEMENT_ID_2", adContainer)
            val adContainerFl = findViewById<FrameLayout>(R.id.fl_ad)
            AdManager.showBannerInView(this, "YOUR_PLACEMENT_ID_3", adContainerFl)
        }
    }


    companion object {
        /**
         * Both extras are always put; an empty sea_data makes initData skip the initial search.
         */
        fun start(context: Context, type: Int, sea_data: String) {
            Intent(context, SearchActivity::class.java).apply {
                putExtra("type", type)
                putExtra("sea_data", sea_data)
                context.startActivity(this)
            }
        }
    }
}
