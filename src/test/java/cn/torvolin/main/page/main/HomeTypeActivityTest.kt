/*
 * Checks that HomeTypeActivity picks its content page from the type extras, and that its header
 * buttons open the right screens. open builds the activity with the same String extras the
 * listeners send. It then idles the main looper so fragment commits have run before page reads
 * fl_maintye_content. Started Intents are read from the activity's shadow, and each
 * nextStartedActivity call removes the one it returns. Before each test, AppStore points at the
 * shared local server and adDelayTime is set to Long.MAX_VALUE.
 */
package cn.torvolin.main.page.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.MyBookListActivity
import cn.torvolin.main.page.main.home.ComicsMainFragment
import cn.torvolin.main.page.main.home.HomeChild3Fragment
import cn.torvolin.main.page.main.home.HomeChildFragment
import cn.torvolin.main.page.main.home.NovelMainFragment
import cn.torvolin.main.page.record.RecordActivity
import cn.torvolin.main.page.search.SearchActivity
import com.video.base.FoundationTest
import com.video.base.bean.VideoHisBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** HomeTypeActivity, opened with the Intent HomeTypeClickListener / AnimeLiveClickListener send (type_name, type_id as Strings). */
@RunWith(RobolectricTestRunner::class)
class HomeTypeActivityTest {
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.adDelayTime = Long.MAX_VALUE
    }

    private fun open(id: String, name: String): HomeTypeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeTypeActivity::class.java)
            .putExtra("type_name", name).putExtra("type_id", id)
        // The idle after setup runs fragment transactions posted to the main looper before the
        // caller inspects the page.
        return Robolectric.buildActivity(HomeTypeActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Returns whatever fragment is in the content container now, or null if none is there.
     */
    private fun page(activity: HomeTypeActivity) = activity.supportFragmentManager.findFragmentById(R.id.fl_maintye_content)

    @Test
    fun novelTypeShowsTheNovelHomeAndItsSearchAndShelf() {
        // type_id is passed as a String, as the listeners send it; the title comes from type_name.
        val activity = open("22", "小说")
        assertEquals("小说", activity.findViewById<TextView>(R.id.tv_maintye_title).text.toString())
        assertTrue(page(activity) is NovelMainFragment)

        activity.findViewById<android.view.View>(R.id.ll_maintye_ss).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The novel type opens search with type 2; the anime case below must give 1.
        assertEquals(2, search.getIntExtra("type", 0))

        // the record button opens the bookshelf, of novels because the type is named 小说
        activity.findViewById<android.view.View>(R.id.iv_maintye_ls).performClick()
        val shelf = shadowOf(activity).nextStartedActivity
        assertEquals(MyBookListActivity::class.java.name, shelf.component!!.className)
        // KEY_IS true is asserted only for the type named 小说.
        assertEquals(true, shelf.getBooleanExtra("KEY_IS", false))

        activity.findViewById<android.view.View>(R.id.iv_maintye_fh).performClick()
        // The back arrow finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachTypeGetsItsPageAndVideoTypesOpenWatchHistory() {
        // Each open builds a separate activity, so the page is chosen from the extras alone.
        assertTrue(page(open("23", "漫画")) is ComicsMainFragment)
        assertTrue(page(open("24", "直播")) is HomeChild3Fragment)
        val anime = open("4", "动漫")
        assertTrue(page(anime) is HomeChildFragment)

        anime.findViewById<android.view.View>(R.id.ll_maintye_ss).performClick()
        assertEquals(1, shadowOf(anime).nextStartedActivity.getIntExtra("type", 0))
        // with the watch history loaded, the record button opens it straight away
        AppStore.videoHistory = VideoHisBean()
        try {
            anime.findViewById<android.view.View>(R.id.iv_maintye_ls).performClick()
            assertEquals(RecordActivity::class.java.name, shadowOf(anime).nextStartedActivity.component!!.className)
        } finally {
            AppStore.videoHistory = null
        }
    }
}
