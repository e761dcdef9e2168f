/*
 * Hosts the ranking fragment, named RankingActivity, inside a bare AppCompatActivity. It checks
 * two paths: the rank-type tabs and first page loaded from the shared test server, and the
 * play-record icon when storage permission is refused. Network results arrive off the main thread,
 * so waitFor idles the main looper and polls. On the permission path the utilcode helper activity
 * is built from its Intent, and its result is fed by hand through onRequestPermissionsResult.
 */
package cn.torvolin.main.page.ranking

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.ranking.fragment.RankingFragment
import cn.torvolin.main.page.record.RecordActivity
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.material.tabs.TabLayout
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The 排行 tab (MainActivity's tab 1, hosted here on its own until MainActivity is in the build). */
@RunWith(RobolectricTestRunner::class)
class RankingTabTest {
    /**
     * Idles before every check, so a state reached by pending main-thread work passes at once.
     * After 15 s it throws an AssertionError naming what it waited for.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Collects the text of view id from each child row. mapNotNull drops rows without that view,
     * so the size counts only bound rows that carry it.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun showsTheRankTypesAndTheFirstTypeRankedByHits() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = RankingActivity()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The three rank types come from the server, so the tab count stays 0 until that response
        // is bound.
        waitFor("the rank-type tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("电影", "电视剧", "动漫"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)

        // The first page is type 1 (电影): its videos, most-watched first, numbered from 1.
        waitFor("the first rank page") {
            // The pager creates the page fragments as children of the tab, possibly later.
            // firstOrNull and the elvis keep the check false until a page with two named rows
            // exists.
            val page = tab.childFragmentManager.fragments.filterIsInstance<RankingFragment>().firstOrNull()
            page?.view?.findViewById<RecyclerView>(R.id.listview)?.let { texts(it, R.id.tv_vod_name).size == 2 } ?: false
        }
        val page = tab.childFragmentManager.fragments.filterIsInstance<RankingFragment>().first()
        // The first page receives type id "1" as a string argument.
        assertEquals("1", page.requireArguments().getString("typeId"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.listview)
        assertEquals(listOf("星河彼岸", "长街旧梦"), texts(list, R.id.tv_vod_name))
        // Rank numbers start at 1 on the top row and rise by one per row.
        assertEquals(listOf("1", "2"), texts(list, R.id.tv_rb_number))
        assertEquals(listOf("HD", "HD"), texts(list, R.id.tv_vod_remarks))
        assertTrue(texts(list, R.id.tv_vod_msg).first().contains("林远"))
    }

    @Test
    fun aRefusedStoragePermissionSaysWhyThePlayRecordStaysShut() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = RankingActivity()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // refused this once: the app may ask again, so it is not denied for good
        storage.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // The click goes through the permission helper, which starts UtilsTransActivity. The test
        // builds that activity from the recorded Intent to answer its request.
        tab.requireView().findViewById<View>(R.id.iv_rb_ls).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = Robolectric.buildActivity(UtilsTransActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(ask).lastRequestedPermission
        // Every requested permission is answered as denied. With rationale set to true, this
        // counts as a refusal that can be asked again, not a permanent denial.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        // utilcode's toast shows its text in its own view
        val toast = ShadowToast.getLatestToast()
        assertTrue("no message shown", toast != null)
        // findViewsWithText fills the list with every view in the toast whose text contains the
        // message; a non-empty list means the message was shown.
        assertTrue(ArrayList<View>().also { toast!!.view!!.findViewsWithText(it, "没有读写权限无法正常读写本地播放记录", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // and the record page stays shut
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == RecordActivity::class.java.name })
    }
}
