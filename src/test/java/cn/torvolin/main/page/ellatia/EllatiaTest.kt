/*
 * Robolectric tests of EllatiaFragment, hosted in a plain AppCompatActivity, and of the record
 * screen it opens, all against the shared test server. Watch history is seeded by writing rows
 * straight into the server store's short.logs array. Each row is keyed by a uni_code matching
 * BaseApp.uniCode, and each test uses its own code so rows from one test never show in another.
 * The looper is stepped with real sleeps until network-driven views settle, then tabs, grid,
 * history rows and the started Intents are checked.
 */
package cn.torvolin.main.page.ellatia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.store.AppStore
import cn.torvolin.main.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.base.BaseApp
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EllatiaTest {
    /**
     * A getter, so each use reads the current FoundationTest.server.
     */
    private val server get() = FoundationTest.server

    @Before
    fun pointAtServer() {
        // Runs before every test, so API calls resolve to the test server's only base URL.
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
    }

    /** Runs the main looper (frames included) until the condition holds. */
    private fun until(what: String, cond: () -> Boolean) {
        // Steps the main looper 20 ms at a time, frames included, with a 10 ms real sleep for
        // network threads. After 15 s it asserts with the given message.
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    /** Adds a watch-log row on the server, [agoSeconds] before now. */
    private fun watched(uni: String, vodId: String, nid: Int, agoSeconds: Long) {
        // Builds one log row; create_time is in Unix seconds, so agoSeconds 86400 dates the row
        // exactly one day before now.
        val row = JsonObject()
        row.addProperty("uni_code", uni)
        row.addProperty("vod_id", vodId)
        row.addProperty("nid", nid)
        row.addProperty("create_time", System.currentTimeMillis() / 1000 - agoSeconds)
        // Locks the store object around the change, the same object the other tests lock when they
        // read the logs.
        synchronized(server.store()) {
            server.store().data.getAsJsonObject("short").getAsJsonArray("logs").add(row)
        }
    }

    /**
     * Collects depth-first the text of every visible TextView; visibility is checked only on
     * TextViews, so a visible one inside a hidden parent is still collected.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()

    /**
     * commitNow() attaches the fragment at once, so requireView() works as soon as this returns.
     */
    private fun showFragment(): Pair<AppCompatActivity, EllatiaFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EllatiaFragment()
        // android.R.id.content is the host activity's root container, so the fragment needs no
        // layout of its own from the host.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun tabsAndFirstCategoryGridFromTheServer() {
        // This code is sent with the history requests, so only the row seeded below belongs to
        // this test.
        BaseApp.uniCode = "ellatia-tabs"
        watched("ellatia-tabs", "s8", 3, 60)
        val (host, fragment) = showFragment()
        val view = fragment.requireView()
        // Offline before anything has loaded: the no-network view covers the page until the network is back.
        LiveEventBus.get("network", Boolean::class.java).post(false)
        // The no-network state is checked right after the post, with no looper idling in between.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rl_no_network).visibility)
        LiveEventBus.get("network", Boolean::class.java).post(true)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rl_no_network).visibility)
        val tabs = view.findViewById<TabLayout>(R.id.tab_ellatia_layout)
        // Three tabs come back from the server's category list.
        until("category tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("都市", "古装", "甜宠"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // The pager starts on the first category.
        assertEquals(0, view.findViewById<ViewPager2>(R.id.view_ellatia_page).currentItem)

        // The first page: category 都市, page 1 of the server's list in a 3-column grid.
        val first = fragment.fragments[0] as EllaTiaItemFragment
        // The pager creates its pages lazily, so the test waits for the first page to be added and
        // its adapter to hold six items.
        until("first category's grid") { first.isAdded && first.adapter.data.size == 6 }
        val grid = first.requireView().findViewById<RecyclerView>(R.id.rv_playletchild)
        // The grid uses three columns.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // The adapter can hold data before rows are bound, so the test waits for a drawn title.
        until("grid rows drawn") { texts(grid).contains("总裁的契约新娘") }
        assertTrue(texts(grid).contains("都市·全40集"))
        // The server's order is kept: s1 to s6.
        assertEquals(listOf("s1", "s2", "s3", "s4", "s5", "s6"), first.adapter.data.map { it.vod_id })

        // The watch-history row and its tap (ShortVideoActivity with the drama's vod_id).
        val history = view.findViewById<RecyclerView>(R.id.rv_ellatia_ls)
        // The history block becomes visible and gets a row only after the watch log loads.
        until("history row") { view.findViewById<View>(R.id.rl_ellatia_gk).visibility == View.VISIBLE && history.childCount > 0 }
        // The seeded row's nid 3 shows as the episode reached, next to the drama's episode total.
        assertTrue(texts(history).contains("看至3集·全70集"))
        history.getChildAt(0).performClick()
        // nextStartedActivity removes the Intent from the shadow's queue, so each started activity
        // is read once.
        val open = shadowOf(host).nextStartedActivity
        assertEquals("cn.torvolin.main.page.ellatia.ShortVideoActivity", open.component!!.className)
        assertEquals("s8", open.getStringExtra("vod_id"))

        // A tap on a grid cell opens the same player for that drama.
        grid.getChildAt(1).performClick()
        assertEquals("s1", shadowOf(host).nextStartedActivity.getStringExtra("vod_id"))
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // room for all four rows
    fun recordScreenGroupsTheHistoryByDay() {
        BaseApp.uniCode = "ellatia-record"
        // Ages of 1 s, 2 s, one day and five days give two rows for today, one for yesterday and
        // one earlier.
        watched("ellatia-record", "s1", 12, 1)
        watched("ellatia-record", "s9", 2, 2)
        watched("ellatia-record", "s8", 7, 86400)
        watched("ellatia-record", "s11", 4, 5 * 86400)
        val (host, fragment) = showFragment()
        // "查看全部" opens the record screen by the Intent the fragment sends.
        fragment.requireView().findViewById<View>(R.id.tv_ellatia_ckqb).performClick()
        // The record screen is opened by an Intent from the host activity, read here and then
        // replayed.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(EllatiaRecordActivity::class.java.name, intent.component!!.className)

        // Built with that same Intent, so it starts with whatever extras the fragment set.
        val record = Robolectric.buildActivity(EllatiaRecordActivity::class.java, intent).setup().get()
        val list = record.findViewById<RecyclerView>(R.id.rv_playletchild)
        until("history list") { list.childCount == 4 }
        // Newest first: ages 1 s, 2 s, 86400 s, 432000 s.
        assertEquals(listOf("s1", "s9", "s8", "s11"), record.adapter.data.map { it.vod_id })
        // A day header above the first row of each day, a divider below the last row of each day.
        val top = (0 until 4).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_record_top) }
        assertEquals(listOf("今天", "今天", "昨天", "更早"), top.map { it.text.toString() })
        // Row 1 shares its day with row 0, so its header is hidden; every other row starts a new
        // day.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), top.map { it.visibility })
        val bottom = (0 until 4).map { list.getChildAt(it).findViewById<View>(R.id.tv_record_bo).visibility }
        // Row 0 is followed by a row of the same day, so it has no divider; every other row is the
        // last of its day.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), bottom)
        // s1 was logged at nid 12, and its total of 40 episodes matches the total shown on the
        // other screens.
        assertTrue(texts(list.getChildAt(0)).contains("看至12集·全40集"))
    }
}
