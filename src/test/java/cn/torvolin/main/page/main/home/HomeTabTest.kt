/*
 * Defines HomeHostActivity, a bare activity that adds whatever fragment its companion's next
 * factory builds, and tests home-tab pages with it. HomeFragment is checked for its type tabs,
 * continue-watching bar, header buttons, back handling, no-network overlay, and which page kind
 * each type id gets. HomeChildFragment is checked for its row list. Tests use the shared test
 * server or a throwaway ApiServer with vod/type replaced. AppStore is global, so @Before sets the
 * base URL, user type and ad delay, and @After resets history and ad settings. until pumps the
 * main looper while HTTP replies arrive on other threads.
 */
package cn.torvolin.main.page.main.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.home.bean.HomeBannerBean
import app.home.banner.VideoTypeBean2
import app.store.AppStore
import cn.torvolin.main.R
import com.google.android.material.tabs.TabLayout
import com.video.base.FoundationTest
import com.video.base.bean.CelebrityBean
import com.video.base.bean.HitTypeBean
import com.video.base.bean.HomeDataBean
import com.video.base.bean.HomeXiBean
import com.video.base.bean.VideoHisBean
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** A plain host for one page of the home tab (MainActivity is not in the build yet). */
class HomeHostActivity : AppCompatActivity() {
    /**
     * The theme is set before super.onCreate so AppCompat and the fragment's inflated views get
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The fragment transaction needs a container id. R.id.view_page plus one avoids clashing
        // with R.id.view_page, which the tests look up as HomeFragment's ViewPager2.
        setContentView(FrameLayout(this).apply { id = R.id.view_page + 1 })
        // commitNow adds the fragment synchronously, so it exists once setup() returns. next!!
        // throws if no test set a factory.
        supportFragmentManager.beginTransaction().add(R.id.view_page + 1, next!!.invoke()).commitNow()
    }

    companion object {
        /**
         * A single static slot: each test assigns it just before building the activity, and the
         * last assignment wins.
         */
        var next: (() -> Fragment)? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.userType = -1
        // the interstitial waits for the configured delay, and this host is not MainActivity
        AppStore.adDelayTime = Long.MAX_VALUE
    }

    @After
    fun restoreStore() {
        // Clears the history seeded by the first test so it cannot show up in later tests.
        AppStore.videoHistory = null
        AppStore.adDelayTime = 0
        AppStore.adEnabled = true
    }

    private fun host(fragment: () -> Fragment): HomeHostActivity {
        HomeHostActivity.next = fragment
        return Robolectric.buildActivity(HomeHostActivity::class.java).setup().get()
    }

    /** Runs the main looper until the condition holds (the HTTP calls run on OkHttp's threads). */
    private fun until(what: String, condition: () -> Boolean) {
        // Same polling as BookHomeTest: a 15 s deadline, idle the main looper, check, then sleep
        // 10 ms.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsTheServerTypesAsTabsAndTheLastWatchedVideo() {
        // The history must be seeded before the fragment is built so the continue-watching bar has
        // an entry to show.
        AppStore.videoHistory = VideoHisBean().apply {
            addData(VideoHisBean.HisBean(vod_id = "201", vod_name = "山海之间", vod_pic = ""))
        }
        val activity = host { HomeFragment() }
        val page = activity.findViewById<View>(R.id.conPlayHis)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // The three tabs come from the server's vod/type, so they exist only after that reply is
        // handled.
        until("the type tabs") { tabs.tabCount == 3 }

        assertEquals(listOf("电影", "电视剧", "动漫"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.findViewById<ViewPager2>(R.id.view_page)
        assertEquals(3, pager.adapter!!.itemCount)
        val home = activity.supportFragmentManager.fragments.single() as HomeFragment
        assertTrue(home.fragments.all { it is HomeChildFragment })
        // Page index 1, the second type, gets type_id "2" in its arguments.
        assertEquals("2", home.fragments[1].arguments!!.getString("type_id"))

        // the continue-watching bar shows the newest history entry; its close button hides it
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals("继续观看：山海之间", activity.findViewById<TextView>(R.id.tvHis).text.toString())
        activity.findViewById<View>(R.id.imgClosHis).performClick()
        // Closing hides the bar, possibly through a posted update, so it is polled rather than
        // asserted at once.
        until("the bar to close") { page.visibility == View.GONE }

        // header buttons: search (videos), collect behind the login gate, watch history
        activity.findViewById<View>(R.id.ll_search).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals("cn.torvolin.main.page.search.SearchActivity", it.component!!.className)
            assertEquals(1, it.getIntExtra("type", 0))
        }
        // With no user info the collect button goes to LoginActivity instead of the collection.
        AppStore.userInfo = null
        activity.findViewById<View>(R.id.iv_collect).performClick()
        assertEquals("cn.torvolin.main.page.login.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.iv_record).performClick()
        assertEquals("cn.torvolin.main.page.record.RecordActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        // "changeTab" (a section's 更多 for short drama) selects the page of that type
        com.jeremyliao.liveeventbus.LiveEventBus.get("changeTab", String::class.java).post("3")
        until("page 3") { pager.currentItem == 2 }
        // back on another page returns to the first page; on the first page it is not consumed
        assertTrue(home.onBackPressed())
        assertEquals(0, pager.currentItem)
        assertFalse(home.onBackPressed())
    }

    @Test
    fun noNetworkOverlayShowsUntilTheNetworkIsBack() {
        // Ads are off so nothing but the overlay reacts to the failed load.
        AppStore.adEnabled = false
        // A separate server lets this test replace vod/type without changing the shared one. The
        // finally block stops it even if an assertion fails.
        val server = ApiServer(0).apply { start() }
        try {
            // A code 0 reply counts as a failed load, so the overlay is visible right after setup.
            server.route("vod/type") { mapOf("code" to 0, "msg" to "网络错误", "list" to emptyList<Any>()) }
            AppStore.setBaseUrls(listOf(server.baseUrl()))
            val activity = host { HomeFragment() }
            val home = activity.supportFragmentManager.fragments.single() as HomeFragment
            val overlay = activity.findViewById<View>(R.id.rl_no_network)
            assertEquals(View.VISIBLE, overlay.visibility)
            overlay.performClick()
            // Tapping the overlay only sets the toast 请检测网络. Only the network event below hides
            // it.
            assertEquals("请检测网络", home.mViewModel.toastStr.value)
            // Posting true on the "network" event triggers a reload that hides the overlay.
            com.jeremyliao.liveeventbus.LiveEventBus.get("network", Boolean::class.java).post(true)
            until("the overlay to hide") { overlay.visibility == View.GONE }
        } finally {
            server.stop()
        }
    }

    @Test
    fun eachTypeGetsItsKindOfPage() {
        val server = ApiServer(0).apply { start() }
        try {
            server.route("vod/type") {
                mapOf("code" to 1, "msg" to "", "list" to listOf("1" to "电影", "20" to "短剧", "22" to "小说", "23" to "漫画", "24" to "直播")
                    .map { mapOf("type_id" to it.first, "type_name" to it.second) })
            }
            AppStore.setBaseUrls(listOf(server.baseUrl()))
            val activity = host { HomeFragment() }
            val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
            until("the type tabs") { tabs.tabCount == 5 }
            val home = activity.supportFragmentManager.fragments.single() as HomeFragment
            // Type ids 1 and 20 both get HomeChildFragment, 22 gets NovelMainFragment, 23 gets
            // ComicsMainFragment and 24 gets HomeChild3Fragment.
            assertEquals(
                listOf("HomeChildFragment", "HomeChildFragment", "NovelMainFragment", "ComicsMainFragment", "HomeChild3Fragment"),
                home.fragments.map { it.javaClass.simpleName })
            assertEquals("20", home.fragments[1].arguments!!.getString("type_id"))
            // The live page is given its tab position, 4, as type_index instead of a type_id.
            assertEquals(4, home.fragments[4].arguments!!.getInt("type_index"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun categoryPageShowsBannerSectionsAndEveryRowType() {
        val activity = host { HomeChildFragment.newInstance("2", "电视剧") }
        val fragment = activity.supportFragmentManager.fragments.single() as HomeChildFragment
        until("the category page") { fragment.items.isNotEmpty() }
        // One more idle lets the rows bind after items is filled, before texts and children are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val kinds = fragment.items.map { it.javaClass.simpleName }
        // The order of row kinds is fixed: banner, classes, HomeZhuiBean, like, four ListDTO
        // sections, actors, and VideoTypeBean2 last.
        assertEquals(
            listOf("HomeBannerBean", "HitTypeBean", "HomeZhuiBean", "HomeXiBean", "ListDTO", "ListDTO",
                "ListDTO", "ListDTO", "CelebrityBean", "VideoTypeBean2"), kinds
        )
        // banner: the type's videos, most watched first
        val banner = (fragment.items[0] as HomeBannerBean).banners!!.map { it.vod_name }
        // Banner entries are the type's videos with the most watched first.
        assertEquals(listOf("山海之间", "雾城疑案"), banner)
        val pager = fragment.recycler.findViewById<BannerViewPager<HomeDataBean.BannerDTO>>(R.id.viewPager)
        assertEquals(2, pager.adapter.itemCount)

        // every row is drawn by its binder
        val shown = texts(fragment.recycler)
        assertTrue(shown.toString(), shown.containsAll(listOf("山海之间", "剧情", "家庭", "悬疑", "犯罪", "全部", "换一换", "猜你喜欢", "王川", "1部")))
        // Every item has exactly one child row in the recycler.
        assertEquals(fragment.items.size, fragment.recycler.childCount)
        assertEquals(listOf("剧情", "家庭", "悬疑", "犯罪", "全部"),
            (fragment.items[1] as HitTypeBean).classes!!.map { it.type_name })
        assertEquals(4, (fragment.items[8] as CelebrityBean).actor!!.size)
        assertEquals("山海之间", (fragment.items[3] as HomeXiBean).like!![0].vod_name)
        assertTrue(fragment.items.last() is VideoTypeBean2)

        // a section's 全部 opens 片库 filtered by the section; a banner page opens its video
        val section = (0 until fragment.recycler.childCount).map { fragment.recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.type_title)?.text == "剧情" }
        section.findViewById<View>(R.id.tv_rb_ckgd).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals("cn.torvolin.main.page.videos.VideoAllActivity", it.component!!.className)
            assertEquals("剧情", it.getStringExtra("cs"))
            assertEquals("电视剧", it.getStringExtra("type_title"))
        }
        // BannerViewPager wraps a ViewPager2, whose first child is its inner RecyclerView. That
        // RecyclerView's first child is the first banner page.
        val pageView = (pager.getChildAt(0) as ViewGroup).let { vp2 -> (vp2.getChildAt(0) as ViewGroup).getChildAt(0) }
        pageView.performClick()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        var started: android.content.Intent? = null
        // This start is looked for on the application's shadow, not the activity's, and polled
        // until it appears.
        until("the player to open") { shadowOf(app).nextStartedActivity.also { started = it } != null }
        assertEquals("201", started!!.getStringExtra("KEY_VOD_ID"))

        // pull to refresh loads the page again
        fragment.page = 7
        activity.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        until("the page to reload") { fragment.page == 1 }
    }
}
