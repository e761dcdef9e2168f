/*
 * Drives the search screen against an ApiServer that starts lazily on a free port for the whole
 * class, plus a private server for the paging test. It covers hot words on open, keyword
 * submission with result counts in the state text and history chips, and back navigation from the
 * result page. It also covers a history chip used after load-more and clearing history down to the
 * saved preference. Hot words and results come over HTTP, so each check polls with waitFor while
 * idling the main looper, and shown lays lists out before reading their rows.
 */
package cn.torvolin.main.page.search

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.store.AppStore
import cn.torvolin.main.R
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.bean.SearchResultBean
import com.video.base.view.wiget.GestureForbidViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        /**
         * Port 0 lets the server pick a free port. lazy starts it once on first use, and it stays
         * up for every test in the class.
         */
        val server: ApiServer by lazy { ApiServer(0).apply { start() } }
    }

    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
    }

    /** Runs the main looper until [done] holds (the HTTP calls run on OkHttp's threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checks done once more after the loop, so a timeout fails with the message and not an
        // early pass.
        assertTrue("timed out waiting for $what", done())
    }

    /** Opens the screen with the Intent SearchActivity.start(ctx, 1, "") sends. */
    private fun open(): SearchActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, SearchActivity::class.java).putExtra("type", 1).putExtra("sea_data", "")
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /** The texts of the rows that the list shows. */
    private fun shown(list: RecyclerView, textId: Int): List<String> {
        // An exact width of 1080 and a height of up to 4000 let the RecyclerView create a child
        // for each row that fits. Rows past that height would be left out of the returned texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    @Test
    fun hotPageShowsTheServersHotWords() {
        val activity = open()
        val hot = activity.findViewById<RecyclerView>(R.id.rv_topsearch)
        waitFor("hot words") { (hot.adapter?.itemCount ?: 0) > 0 }
        // data.json's videos, most hits first.
        assertEquals(listOf("山海之间", "雾城疑案", "星河彼岸", "灵剑少年", "长街旧梦", "小猫食堂"), shown(hot, R.id.tv_search))
        assertEquals(0, activity.findViewById<GestureForbidViewPager>(R.id.viewpager).currentItem)
    }

    @Test
    fun submittingAKeywordShowsMatchesAndRecordsHistory() {
        val activity = open()
        activity.findViewById<EditText>(R.id.et_content).setText("山海")
        // tv_cancel submits the typed keyword here.
        activity.findViewById<View>(R.id.tv_cancel).performClick()

        val pager = activity.findViewById<GestureForbidViewPager>(R.id.viewpager)
        val state = activity.findViewById<TextView>(R.id.tv_state)
        // The state text carries the result count, (1) for the single name that contains the
        // keyword.
        waitFor("search end") { state.text.toString() == "搜索完成，共(1)条结果" }
        assertEquals(1, pager.currentItem)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_result)
        // The server wraps the match in <em>; the row shows the plain name.
        assertEquals(listOf("山海之间"), shown(rows, R.id.tv_title))
        assertEquals(listOf("山海"), shown(activity.findViewById(R.id.rv_history), R.id.tv_search))

        // A keyword no name holds: the state says none.
        activity.findViewById<EditText>(R.id.et_content).setText("不存在的片名")
        activity.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor("empty search end") { state.text.toString() == "搜索完成，共(0)条结果" }
        // The newest keyword is listed first in the history.
        assertEquals(listOf("不存在的片名", "山海"), shown(activity.findViewById(R.id.rv_history), R.id.tv_search))

        // Back on the result page returns to the hot page with the text cleared.
        activity.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals("", activity.findViewById<EditText>(R.id.et_content).text.toString())
        // Back from the result page changes pages and does not finish the activity.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aChipAfterALoadMoreShowsOnlyItsResultsAndLoadMoreContinuesThem() {
        // A server of this test's own: 22 videos for each of two words, more than one page (20) each.
        val own = ApiServer(0).apply { start() }
        // Ids run 5000 to 5021 for the first word and 5100 to 5121 for the second, named word plus
        // index (for example 甲剧0 to 甲剧21). Each word therefore matches 22 videos.
        listOf("甲剧", "乙剧").forEachIndexed { w, word ->
            repeat(22) {
                own.store().data.getAsJsonArray("videos")
                    .add(JsonParser.parseString("""{"vod_id": ${5000 + 100 * w + it}, "vod_name": "$word$it", "type_id": 1}"""))
            }
        }
        AppStore.setBaseUrls(listOf(own.baseUrl()))
        val activity = open()
        val state = activity.findViewById<TextView>(R.id.tv_state)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.iv_refresh)
        // Searching 甲剧 second leaves the result page on it for the load-more below, and puts both
        // words in the history.
        for (word in listOf("乙剧", "甲剧")) {
            activity.findViewById<EditText>(R.id.et_content).setText(word)
            activity.findViewById<View>(R.id.tv_cancel).performClick()
            waitFor("$word page 1") { state.text.toString() == "搜索完成，共(20)条结果" }
        }
        // autoLoadMore(0) starts load-more at once. Page 2 adds 2 rows to the first 20, giving 22.
        refresh.autoLoadMore(0)
        waitFor("甲剧 page 2") { state.text.toString() == "搜索完成，共(22)条结果" }
        activity.onBackPressed()

        // The 乙剧 chip of the history: only its rows, and load-more asks for its page 2.
        val history = activity.findViewById<RecyclerView>(R.id.rv_history)
        // The chip's position is taken from the shown texts, so the tap hits 乙剧 wherever that chip
        // sits.
        history.getChildAt(shown(history, R.id.tv_search).indexOf("乙剧")).performClick()
        waitFor("the chip's page 1") { state.text.toString() == "搜索完成，共(20)条结果" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the footer's finish animation
        refresh.autoLoadMore(0)
        waitFor("the chip's page 2") { state.text.toString() == "搜索完成，共(22)条结果" }
        // Every row names 乙剧, so page 2 was requested for the chip's word and not for the last
        // typed one.
        assertTrue(activity.resultFragment.results.all { (it as SearchResultBean).vod_name.contains("乙剧") })
        own.stop()
    }

    @Test
    fun clearingHistoryEmptiesIt() {
        val activity = open()
        val edit = activity.findViewById<EditText>(R.id.et_content)
        edit.setText("星河")
        // The IME search action submits the keyword, just as the button does.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val history = activity.findViewById<RecyclerView>(R.id.rv_history)
        waitFor("history chip") { history.adapter?.itemCount == 1 }
        activity.onBackPressed()

        activity.findViewById<View>(R.id.iv_seek_clear_history).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), shown(history, R.id.tv_search))
        val saved = activity.getSharedPreferences("sp_search_history", Context.MODE_PRIVATE).getString("key_history_video", null)
        // The cleared history is saved as an empty JSON array under the history key.
        assertEquals("[]", saved)
    }
}
