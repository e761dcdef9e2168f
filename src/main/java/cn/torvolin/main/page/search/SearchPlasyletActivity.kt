/*
 * Hosts the plasylet search screen: a two-page ViewPager with the hot-search fragment at index 0
 * and the result fragment at index 1, plus a search box. initData loads the keyword history and
 * starts the short-video recommendation fetch through the view model. initView builds the pages
 * and wires the back, cancel, clear and keyboard-search actions. Keyword changes are observed
 * through PlasyletKeywordObserver. Back on the result page returns to the hot page instead of
 * closing the screen.
 */
package cn.torvolin.main.page.search

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.torvolin.main.R
import app.search.callbacks.PlasyletBackClick
import app.search.callbacks.PlasyletClearClick
import app.search.callbacks.PlasyletKeywordObserver
import app.search.callbacks.PlasyletSearchClick
import app.search.callbacks.ShortRecommendErrorHandler
import app.search.callbacks.ShortRecommendLoader
import com.video.base.ui.BaseVmActivity
import com.video.base.view.wiget.CommonTabAdapter
import kotlinx.android.synthetic.main.activity_search_plasylet.*

class SearchPlasyletActivity : BaseVmActivity<SearchViewModel>() {

    companion object {
        private val DEFAULT_INDEX = 0
    }
    private var fragments: ArrayList<Fragment>? = null
    /**
     * 历史搜索界面
     */
    lateinit var mHotFragment: SearchHotPlasyletFragment
    /**
     * 搜索结果界面
     */
    lateinit var mResultFragment: SearchResultPlasyletFragment

  override  fun getLightMode(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_plasylet
    }

    override fun initData() {
        mViewModel.refreshPlasyletHistory()
        // fetch the short video recommendations
        val mViewModel = mViewModel
        mViewModel.launch({ ShortRecommendLoader(mViewModel).load() }, ShortRecommendErrorHandler)
    }

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun initView() {
        mHotFragment = SearchHotPlasyletFragment()
        mResultFragment = SearchResultPlasyletFragment()
        fragments = arrayListOf(
            mHotFragment,
            mResultFragment
        )
        viewpager.adapter = CommonTabAdapter(
            supportFragmentManager,
            fragments,
            null
        )
        // With 2 fragments the limit is 2, so both pages stay alive and neither view is destroyed
        // when the other page is shown.
        viewpager.offscreenPageLimit = fragments!!.size
        iv_back.setOnClickListener(PlasyletBackClick(this))
        tv_cancel.setOnClickListener(PlasyletSearchClick(this))
        remove_context.setOnClickListener(PlasyletClearClick(this))
        et_content.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true for every search action, even with an empty keyword, so the
                // keyboard's default handling never runs, and an empty keyword does nothing. Other
                // actions return false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = et_content.text.toString()
                    if (keyword.isNotEmpty()) {
                        mViewModel.addPlasyletHistory(keyword)
                        mViewModel.startPlasyletSearch(keyword)
                        viewpager.visibility = View.VISIBLE
                    }
                    return true
                }
                return false
            }

        })
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            keyword.observe(this@SearchPlasyletActivity, PlasyletKeywordObserver(this@SearchPlasyletActivity))

        }
    }

    override fun onBackPressed() {
        // Page 0 is the hot page, so pressing back there closes the screen. On the result page it
        // resets the search, switches to DEFAULT_INDEX (also 0) and empties the box, so a second
        // back press finishes.
        if (viewpager.currentItem == 0) {
            finish()
        } else {
            mViewModel.resetSearch(true)
            viewpager.currentItem = DEFAULT_INDEX
            et_content.setText("")
        }
    }

}
