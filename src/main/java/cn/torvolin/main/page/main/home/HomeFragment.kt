/*
 * Runs the home screen: a category tab bar with a ViewPager2, header buttons, optional ads, a
 * no-network panel and a continue-watching history strip. Most behaviour is handed to listener and
 * observer objects that each receive this fragment, while the shared MainViewModel carries the
 * state: vodTypeList (the categories), busy, lastHistory, conPlayClosed and firstLoad. Whenever
 * vodTypeList is null or empty, busy is set to true, and BannerLoadObserver reacts to that flag.
 * Tab selection restyles tab labels and switches which header icons show, keyed on the tab's text.
 */
package cn.torvolin.main.page.main.home

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainActivity
import cn.torvolin.main.page.main.MainViewModel

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.base.ui.BaseVmFragment

import app.home.listeners.BannerLoadObserver
import app.home.listeners.BookListClickListener
import app.home.listeners.CollectClickListener
import app.home.listeners.HistoryObserver
import app.home.listeners.HistoryVisibilityObserver
import app.home.listeners.HomeTabObserver
import app.home.listeners.HomeTabsObserver
import app.home.listeners.NetworkErrorClickListener
import app.home.listeners.PermissionClickListener
import app.home.listeners.RecordClickListener
import app.home.listeners.SearchClickListener
import app.home.listeners.VideoAllClickListener

import app.main.loadHisBean
import app.main.NoopErrorHandlerC

import app.ads.AdManager
import app.media.PermissionChecker
import app.store.AppStore

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The shared view model is MainViewModel, so it is typed by viewModelClass below.
 */
class HomeFragment : BaseVmFragment<MainViewModel>() {

    override fun initView() {
        AppStore.instance.apply {
            // The banner goes into R.id.ad_group and is skipped when the fragment has no activity.
            if (adEnabled) {
                activity?.let {
                    AdManager.showBannerInView(
                        it, "your-banner-placement-id", requireView().findViewById<FrameLayout>(R.id.ad_group)
                    )
                }
            }
        }

        // The "changeTab" observer is bound to the fragment's lifecycle, not the view's, so it
        // outlives a destroyed view until the fragment itself is destroyed.
        LiveEventBus.get("changeTab", String::class.java)
            .observe(this, HomeTabObserver(this))


        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener(SearchClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.to_all).setOnClickListener(VideoAllClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_record).setOnClickListener(RecordClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_download).setOnClickListener(PermissionClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_collect).setOnClickListener(CollectClickListener(this))
        requireView().findViewById<ImageView>(R.id.my_books).setOnClickListener(BookListClickListener(this))

        // A missing or empty category list raises busy, so BannerLoadObserver can start a load.
        if(mViewModel.vodTypeList.value == null || mViewModel.vodTypeList.value?.isEmpty() == true){
            mViewModel.busy.value = true
        }
        if(!AppStore.adEnabled){
            // `isEmpty() == true` is false for a null list. So null hides the panel and only an
            // empty list shows it: null gives GONE, emptyList() gives VISIBLE.
            if(mViewModel.vodTypeList.value?.isEmpty() == true){
                requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.VISIBLE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.GONE
            }
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.GONE
        }
        LiveEventBus.get("network", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            // The rule here differs from the check above: with network false, only a null list
            // shows the panel, and an empty list hides it. The observer is bound to
            // viewLifecycleOwner, so it stops when the view is destroyed.
            if(!it && mViewModel.vodTypeList.value == null){
                requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.VISIBLE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.rl_no_network).visibility = View.GONE
            }
        })
        requireView().findViewById<RelativeLayout>(R.id.rl_no_network).setOnClickListener(NetworkErrorClickListener(this))

        // Show an interstitial ad once the configured delay has passed
        if (AppStore.instance.adEnabled) {
            // GlobalScope ties the delay to no lifecycle, so activity may be null by the time it
            // ends; the let guard then skips the ad. The cast needs the host to be MainActivity,
            // or it throws ClassCastException.
            GlobalScope.launch {
                delay(AppStore.adDelayTime)
                activity?.let {
                    AdManager.showInterstitial(it as MainActivity, "your-interstitial-placement-id")
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Local video history is read only with storage permission and only while
        // AppStore.videoHistory is still null, so later lazy loads do not reload it.
        if(PermissionChecker.hasStoragePermission()){
            AppStore.instance.run {
                if(AppStore.videoHistory == null){
                    loadVideoHistory()
                }
            }
        }
        // This runs whether or not permission was granted; failures go to NoopErrorHandlerC.
        mViewModel.launch({ loadHisBean(mViewModel) }, NoopErrorHandlerC)
    }

    /**
     * Returning false lets the caller handle back. True means the fragment consumed it.
     */
    override fun onBackPressed(): Boolean {
        if (view?.findViewById<ViewPager2>(R.id.view_page) == null) return false

        // On the first page, or with no pager in the view, back is not consumed. On any other
        // page, for example page 3, the pager jumps to DEFAULT_INDEX (0) and returns true.
        return if (requireView().findViewById<ViewPager2>(R.id.view_page).currentItem == 0) false else {
            requireView().findViewById<ViewPager2>(R.id.view_page).currentItem = DEFAULT_INDEX
            true
        }
    }

    override fun observe() {
        mViewModel.run {
            vodTypeList.observe(this@HomeFragment, HomeTabsObserver(this@HomeFragment))
            lastHistory.observe(this@HomeFragment, HistoryObserver(this@HomeFragment))
            conPlayClosed.observe(this@HomeFragment, HistoryVisibilityObserver(this@HomeFragment))
            busy.observe(this@HomeFragment, BannerLoadObserver(this@HomeFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Until this is false, setUserVisibleHint leaves firstLoad untouched.
     */
    var initialHintPending = true

    /**
     * When the fragment is shown again with still no categories, busy is raised again to retry the
     * load.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden == false) {
            if(mViewModel.vodTypeList.value == null || mViewModel.vodTypeList.value?.isEmpty() == true){
                mViewModel.busy.value = true
            }
        }
    }
    /**
     * Starts as the first tab's title; onTabSelected overwrites it with each selected tab's text.
     */
    @JvmField
    var currentTabName = "热播"
    @JvmField
    val fragments = ArrayList<Fragment>()
    @JvmField
    val tabTitles = ArrayList<String>()
    /**
     * Forwards visibility to firstLoad only after the initial hint has been cleared.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!initialHintPending) {
            mViewModel.firstLoad.value = isVisibleToUser
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun viewModelClass() = MainViewModel::class.java

    /**
     * Selected tabs get 18sp bold white, unselected tabs get 15sp bold white_60. The TextView is
     * created on a tab's first callback and restyled on later ones.
     */
    @JvmField
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Every selection first calls closeConPlayHis, just as unselection does.
        override fun onTabSelected(tab: TabLayout.Tab) {
            mViewModel.closeConPlayHis()
            if (tab.customView == null) {
                val textView = TextView(activity)
                textView.textSize = 18f
                textView.setTextColor(resources.getColor(R.color.white))
                textView.text = tab.text
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab.customView = textView
            } else {
                (tab.customView as TextView?)?.apply {
                    textSize = 18f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(this@HomeFragment.resources.getColor(R.color.white))
                }
            }
            // Throws if the tab text is null or is a CharSequence that is not a String.
            currentTabName = tab.text as String
            // to_all is GONE in every branch. "小说" and "漫画" show only my_books, and every other
            // title, including "热播" and "直播", shows record, download and collect instead.
            if (tab.text == "热播") {
                requireView().findViewById<LinearLayout>(R.id.to_all).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_record).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_collect).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.my_books).visibility = View.GONE
            } else if (tab.text == "直播") {
                requireView().findViewById<LinearLayout>(R.id.to_all).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_record).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_collect).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.my_books).visibility = View.GONE
            } else if (tab.text == "小说" || tab.text == "漫画") {
                requireView().findViewById<LinearLayout>(R.id.to_all).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_record).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_collect).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.my_books).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.to_all).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_record).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_collect).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.my_books).visibility = View.GONE
            }
        }

        // Unselection only restyles; header icons are left as the next onTabSelected sets them.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            mViewModel.closeConPlayHis()
            // 设置非选中tab的样式，只设置了字体和颜色
            // 但是若想设置字体背景等，也是在这里进行处理
            if (tab.customView == null) {
                val textView = TextView(activity)
                textView.textSize = 15f
                textView.setTextColor(resources.getColor(R.color.white_60))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                textView.text = tab.text
                tab.customView = textView
            } else {
                (tab.customView as TextView?)?.apply {
                    textSize = 15f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(this@HomeFragment.resources.getColor(R.color.white_60))
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
