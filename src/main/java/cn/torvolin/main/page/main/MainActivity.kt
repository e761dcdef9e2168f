/*
 * Hosts the app's main screen: five bottom tabs, each backed by a fragment held for the activity's
 * lifetime and swapped inside one shared frame. showFragment adds a fragment on its first use,
 * afterwards only shows it, and hides whichever fragment was current. hideTab and showTab both
 * read currentTab, so hideTab must run while it still names the outgoing tab and showTab only
 * after it names the new one. initData starts the version and notice requests, and their results
 * reach the LiveData observers registered in observe. A set of flags shared with AdRunnable tracks
 * whether a screen-ad timeout has fired and whether the activity was in the foreground at that
 * moment.
 */
package cn.torvolin.main.page.main

import android.content.Intent
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import arm.Loader
import cn.torvolin.main.R
import cn.torvolin.main.page.main.home.HomeFragment
import cn.torvolin.main.page.main.spread.SpreadFragment
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.ellatia.EllatiaFragment
import cn.torvolin.main.page.ranking.RankingActivity
import cn.torvolin.main.page.videos.VideoAllFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.mediation.interfaces.AnimateAdapter
import com.video.base.ui.AbsFragment
import com.video.base.ui.BaseVmActivity
import app.main.AdvertisementObserver
import app.main.MainTabClickListener
import app.main.MainTabFourListener
import app.main.MainTabHomeListener
import app.main.MainTabOneListener
import app.main.MainTabZeroListener
import app.main.NoticeObserver
import app.main.NoticeTipDialog
import app.main.UpdateObserver
import app.main.getNoticeInfo
import app.main.getVersion
import com.blankj.utilcode.util.AppUtils
import com.video.base.BaseApp
import app.util.CacheUtils
import app.store.AppStore

class MainActivity : BaseVmActivity<MainViewModel>() {

    /**
     * True from initView or onStart until onStop; AdRunnable reads it to decide whether the ad may
     * count as shown right away.
     */
    var isForeground = false
    /**
     * Set by AdRunnable once its timeout fires; onStart reads it to catch a timeout that fired
     * while the activity was in the background.
     */
    var adTimedOut = false
    var screenAdShown = false
    var adTimeoutEnabled = true
    var statusText = ""
    @JvmField
    var adRunnable: AdRunnable? = null
    @JvmField
    var adTag = ""
    var currentFragment: AbsFragment? = null
    @JvmField
    var currentTab: Int = 0
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted runnables run on that thread.
     */
    @JvmField
    val handler = Handler()
    val videoFragment = VideoAllFragment()
    /**
     * Passed to showFragment for tab 1, so its type is an AbsFragment.
     */
    val rankingActivity = RankingActivity()
    val spreadFragment = SpreadFragment()
    val homeFragment = HomeFragment()
    val userFragment = UserFragment()

    init {
        EllatiaFragment()
    }

    /**
     * Each fragment is added to R.id.frameLayout at most once and afterwards only shown or hidden,
     * so its views and state survive tab switches.
     */
    fun showFragment(fragment: AbsFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.frameLayout, fragment)
        }
        currentFragment?.let { transaction.hide(it) }
        // The commit runs synchronously, so the fragment is attached when currentFragment is
        // updated below. Allowing state loss avoids an exception when this is called after the
        // activity state has been saved.
        transaction.commitNowAllowingStateLoss()
        currentFragment = fragment
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getLightMode(): Boolean = true

    /**
     * Any value outside 0 to 4 matches no branch and leaves the visible fragment unchanged.
     */
    fun selectTab(tab: Int) {
        when (tab) {
            0 -> showFragment(homeFragment)
            1 -> showFragment(rankingActivity)
            2 -> showFragment(videoFragment)
            3 -> showFragment(spreadFragment)
            4 -> showFragment(userFragment)
        }
    }


    /**
     * Highlights the icon and label of currentTab, then shows its fragment through selectTab.
     */
    fun showTab() {
        when (currentTab) {
            0 -> {
                findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.ic_navi_home_selected)
                findViewById<TextView>(R.id.tv1).isSelected = true
            }

            1 -> {
                findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.ic_navi_found_selected)
                findViewById<TextView>(R.id.tv2).isSelected = true
            }

            2 -> {
                findViewById<ImageView>(R.id.iv3).setImageResource(R.mipmap.ic_navi_video_selected)
                findViewById<TextView>(R.id.tv3).isSelected = true
            }

            3 -> {
                findViewById<ImageView>(R.id.iv4).setImageResource(R.mipmap.ic_navi_home_tg_true)
                findViewById<TextView>(R.id.tv4).isSelected = true
            }

            4 -> {
                findViewById<ImageView>(R.id.iv5).setImageResource(R.mipmap.ic_navi_user_selected)
                findViewById<TextView>(R.id.tv5).isSelected = true
            }
        }

        selectTab(currentTab)
    }

    override fun onResume() {
        AnimateAdapter.ShowDialog(this, this)
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra reads as false, so only an intent that carries exit set to true closes
        // the screen.
        if (intent != null && intent.getBooleanExtra("exit", false)) {
            finish()
        }
    }

    /**
     * Only resets the icon and label of currentTab; the fragment stays visible until showFragment
     * hides it.
     */
    fun hideTab() {
        when (currentTab) {
            0 -> {
                findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.ic_navi_home_unselected)
                findViewById<TextView>(R.id.tv1).isSelected = false
            }

            1 -> {
                findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.ic_navi_found_unselected)
                findViewById<TextView>(R.id.tv2).isSelected = false
            }

            2 -> {
                findViewById<ImageView>(R.id.iv3).setImageResource(R.mipmap.ic_navi_video_unselected)
                findViewById<TextView>(R.id.tv3).isSelected = false
            }

            3 -> {
                findViewById<ImageView>(R.id.iv4).setImageResource(R.mipmap.ic_navi_home_tg_false)
                findViewById<TextView>(R.id.tv4).isSelected = false
            }

            4 -> {
                findViewById<ImageView>(R.id.iv5).setImageResource(R.mipmap.ic_navi_user_unselected)
                findViewById<TextView>(R.id.tv5).isSelected = false
            }
        }
    }

    override fun initData() {
        // The version name gets a "v" prefix, so a version name of 1.2.0 is sent as v1.2.0.
        mViewModel.launch({ getVersion(mViewModel, "v" + CacheUtils.getVersionName(), "1", AppUtils.getAppVersionCode()) })
        mViewModel.launch({ getNoticeInfo(BaseApp.uniCode, mViewModel) })
    }

    override fun initView() {
        selectTab(INITIAL_TAB)
        isForeground = true
        // out_seconds is in seconds, so a value of 5 posts the runnable after 5 * 1000 = 5000 ms.
        // The !! throws if status is 1 but out_seconds is null.
        if (AppStore.appConfig?.screen_ad?.status == 1) {
            handler.postDelayed(
                ScreenAdRunnable(this),
                (AppStore.appConfig?.screen_ad?.out_seconds!! * 1000).toLong()
            )
        }
        // The notice dialog opens only when a config is loaded and its notice_status equals 1.
        if (AppStore.appConfig != null) {
            if (AppStore.appConfig!!.notice_status == 1) {
                NoticeTipDialog(
                    this,
                    AppStore.appConfig!!.notice_content,
                    AppStore.appConfig!!.notice_title
                ).show()
            }
        }
        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        LiveEventBus.get("network", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                mViewModel.isReady
            }
        }
        // Tab 0's label starts selected to match INITIAL_TAB, which initView shows first.
        findViewById<TextView>(R.id.tv1).isSelected = true
        findViewById<LinearLayout>(R.id.ll_1).setOnClickListener(MainTabZeroListener(this))
        findViewById<LinearLayout>(R.id.ll_2).setOnClickListener(MainTabOneListener(this))
        findViewById<LinearLayout>(R.id.ll_3).setOnClickListener(MainTabHomeListener(this))
        findViewById<LinearLayout>(R.id.ll_4).setOnClickListener(MainTabClickListener(this))
        findViewById<LinearLayout>(R.id.ll_5).setOnClickListener(MainTabFourListener(this))
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * super is not called, so Back never closes the activity directly; it only opens the quit
     * dialog.
     */
    override fun onBackPressed() {
        val popupInfo = PopupInfo()
        val view: BasePopupView = QuitDialog(this)
        view.popupInfo = popupInfo
        view.show()
    }

    override fun observe() {
        super.observe()
        // busy, appUpdate and notice are filled by the work started in initData; each observer
        // receives this activity or its view model to act on the results.
        mViewModel.busy.observe(this, AdvertisementObserver(mViewModel, this))
        mViewModel.appUpdate.observe(this, UpdateObserver(this, mViewModel))
        mViewModel.notice.observe(this, NoticeObserver(this))
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
        // If the timeout fired while the activity was in the background, returning to the
        // foreground marks the ad as shown. An ad already marked as shown is left unchanged.
        if (adTimedOut && !screenAdShown) {
            screenAdShown = true
        }
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    /**
     * When run, it records the timeout and marks the ad as shown only if the timeout is enabled
     * and the activity is in the foreground. Otherwise onStart marks it on the next return.
     */
    class AdRunnable(val activity: MainActivity) : Runnable {
        override fun run() {
            activity.adTimedOut = true
            if (activity.adTimeoutEnabled && activity.isForeground) {
                activity.screenAdShown = true
            }
            // adRunnable must be assigned before this runs, or the !! throws.
            activity.handler.removeCallbacks(activity.adRunnable!!)
        }
    }

    /**
     * Posted with a delay by initView when the screen-ad config is enabled.
     */
    class ScreenAdRunnable(val activity: MainActivity) : Runnable {
        // Implemented in native code registered by the loader.
        external override fun run()

        companion object {
            // Runs when the class is first loaded, so the native methods are registered before run
            // can be called.
            init {
                Loader.registerNativesForClass(1)
                native_special_clinit2()
            }

            @JvmStatic
            private external fun native_special_clinit2()
        }
    }

    companion object {
        /**
         * The tab that initView shows first; 0 is the home tab.
         */
        const val INITIAL_TAB = 0
    }

}
