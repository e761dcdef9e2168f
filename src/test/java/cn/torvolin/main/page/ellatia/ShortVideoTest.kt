/*
 * Robolectric tests of ShortVideoActivity, the short-drama player, and SearchPlasyletActivity, all
 * run against the shared test server. Before each test, ShadowMediaPlayer is set to report a
 * 600000 ms clip for every source. The activity's behaviour is then read from the URL handed to
 * the player, which urlOf() takes by reflection, and from the watch-log rows the server stored for
 * the test's uni_code. The cases are: opening from the grid and advancing on completion, a locked
 * episode and the unlock dialog, the episode picker, search, a failed load, a refused parse, and
 * wrap-around after the last episode.
 */
package cn.torvolin.main.page.ellatia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.parser.ParseChain
import app.store.AppStore
import app.ui.unlock.dialog.UnlockDialog
import cn.torvolin.main.R
import cn.torvolin.main.page.search.SearchPlasyletActivity
import com.google.gson.JsonObject
import com.video.base.BaseApp
import com.video.base.FoundationTest
import com.video.base.bean.ShortVodPlayListDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import java.time.Duration

/** The short-drama player (ShortVideoActivity) and the short-drama search (SearchPlasyletActivity). */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    /**
     * A getter, so each use reads the current FoundationTest.server.
     */
    private val server get() = FoundationTest.server

    @Before
    fun pointAtServer() {
        // Runs before each test, so all API calls go to the test server unless a test sets other
        // base URLs.
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        // Robolectric's MediaPlayer decodes nothing: every source is a 10-minute clip, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    /**
     * Steps the main looper 20 ms at a time and sleeps 10 ms of real time for network threads. It
     * asserts after 15 s at most.
     */
    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    /**
     * Collects depth-first the text of visible TextViews only; a visible one inside a hidden
     * parent still counts.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()

    /** The URL the page's player was given (DKPlayer keeps it in BaseVideoView.mUrl). */
    private fun urlOf(player: View?): String? =
        player?.let { BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(it) as String? }

    /**
     * Expected media URL of one episode on the test server: media("s1", 2) gives
     * /media/s1e2/index.m3u8.
     */
    private fun media(vodId: String, nid: Int) = "http://127.0.0.1:${server.port()}/media/${vodId}e$nid/index.m3u8"

    /** The server's watch-log episodes of [uni] for [vodId], in order. */
    private fun logged(uni: String, vodId: String): List<Int> = synchronized(server.store()) {
        // Holds the store lock while reading, and keeps the logs' own order, so a result of [1, 2]
        // means episode 1 was logged before episode 2.
        server.store().data.getAsJsonObject("short").getAsJsonArray("logs").map { it.asJsonObject }
            .filter { it.get("uni_code").asString == uni && it.get("vod_id").asString == vodId }
            .map { it.get("nid").asInt }
    }

    /**
     * Returns null when no holder is bound at that position, as for an episode page that has not
     * been laid out.
     */
    private fun pageOf(activity: ShortVideoActivity, position: Int): View? {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_shortvideo)
        return rv.findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun gridOpensEpisodeOneAndCompletionMovesToEpisodeTwo() {
        // Each test uses its own uni_code so the watch log it checks holds only its own rows.
        BaseApp.uniCode = "short-play"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EllatiaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits inside let until the fragment's page list is filled and its first page is added
        // with six dramas, then returns that page.
        val first = fragment.fragments.let { list -> until("category grid") { list.isNotEmpty() && (list[0] as EllaTiaItemFragment).let { it.isAdded && it.adapter.data.size == 6 } }; list[0] as EllaTiaItemFragment }
        val grid = first.requireView().findViewById<RecyclerView>(R.id.rv_playletchild)
        // Needs more than one child, because child 0 is the header.
        until("grid drawn") { grid.childCount > 1 }
        grid.getChildAt(1).performClick() // the header is row 0; s1 总裁的契约新娘
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ShortVideoActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ShortVideoActivity::class.java, intent).setup().get()
        // Playback is checked by the URL handed to the player rather than by decoding.
        until("episode 1 handed to the player") { urlOf(activity.playerView) == media("s1", 1) }
        assertEquals("总裁的契约新娘·共40集", activity.findViewById<TextView>(R.id.tv_shortvideo_jj).text.toString())
        // currentIndex counts from 0, so episode 1 is index 0.
        assertEquals(0, activity.currentIndex)
        val page1 = pageOf(activity, 0)!!
        assertTrue(texts(page1).containsAll(listOf("总裁的契约新娘", "第1集")))
        // The activity's current player is the ShortVideoView inside page 0.
        assertEquals(activity.playerView, page1.findViewById<ShortVideoView>(R.id.video_view))
        // Opening episode 1 writes one log row for it on the server.
        until("episode 1 logged") { logged("short-play", "s1") == listOf(1) }

        // Episode 1 plays to the end: the pager moves to episode 2, which plays and is logged.
        activity.playerView!!.onCompletion()
        // Completion moves the pager to the next page and hands episode 2's URL to the player.
        until("episode 2 handed to the player") { urlOf(activity.playerView) == media("s1", 2) }
        // The index follows the pager: episode 2 is index 1.
        assertEquals(1, activity.currentIndex)
        assertTrue(texts(pageOf(activity, 1)!!).contains("第2集"))
        // Episode 2's row is logged after episode 1's.
        until("episode 2 logged") { logged("short-play", "s1") == listOf(1, 2) }
    }

    @Test
    fun aLockedEpisodeOpensTheUnlockDialogAndStaysLocked() {
        BaseApp.uniCode = "short-lock"
        // Last watched: episode 5, the last free one of s1 (free: 5).
        val row = JsonObject()
        row.addProperty("uni_code", "short-lock")
        row.addProperty("vod_id", "s1")
        row.addProperty("nid", 5)
        // Dated 60 s ago, in Unix seconds.
        row.addProperty("create_time", System.currentTimeMillis() / 1000 - 60)
        synchronized(server.store()) { server.store().data.getAsJsonObject("short").getAsJsonArray("logs").add(row) }
        // The drama to open is passed as the vod_id extra.
        val intent = android.content.Intent(BaseApp.instance, ShortVideoActivity::class.java).putExtra("vod_id", "s1")
        val activity = Robolectric.buildActivity(ShortVideoActivity::class.java, intent).setup().get()
        // The player opens at the logged episode 5.
        until("resumes at episode 5") { urlOf(activity.playerView) == media("s1", 5) }
        // Episode 5 is index 4.
        assertEquals(4, activity.currentIndex)

        // Episode 5 ends; episode 6 is locked (isJs false): the unlock dialog, and no player.
        activity.playerView!!.onCompletion()
        // After completion the pager moves to episode 6, and since it is locked the unlock dialog
        // opens instead of playback.
        until("unlock dialog") { activity.unlockDialog?.isShowing == true }
        // The index still moves to 5, that is episode 6, even though nothing plays.
        assertEquals(5, activity.currentIndex)
        // No player is attached while the current episode is locked.
        assertNull(activity.playerView)
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        assertEquals("总裁的契约新娘", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // "解锁": the dialog closes and nothing unlocks (no reward ad ever answers).
        dialog.findViewById<View>(R.id.tv_yes).performClick()
        // Two seconds of looper time let any delayed callbacks run before the state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(dialog.isShowing)
        // Episode 6 is still locked after the dialog closes.
        assertFalse(activity.episodes[5].isJs)
        assertNull(activity.playerView)
        // The locked page's video view, if bound, was never given a URL.
        assertNull(urlOf(pageOf(activity, 5)?.findViewById<View>(R.id.video_view)))
        // A locked episode is not logged: the server still holds only the seeded row for episode
        // 5.
        assertEquals(listOf(5), logged("short-lock", "s1"))

        // The episode picker: pages of 30 ("1-30", "31-40"), then a 3-column grid; a locked pick
        // opens the unlock dialog again and plays nothing.
        activity.findViewById<View>(R.id.rl_shortvideo).performClick()
        // The picker is a PopupWindow kept on the activity, so its views are found through its
        // content view.
        val popup = activity.popupWindow!!.contentView
        assertTrue(activity.popupWindow!!.isShowing)
        // 40 episodes in pages of 30 give two tags: 30 + 10.
        assertEquals(listOf("1-30", "31-40"), activity.dataList.map { it.name })
        // The first tag is selected when the picker opens.
        assertEquals((1..30).toList(), activity.seasonListAdapter!!.videos.map { it.nid })
        val tags = popup.findViewById<RecyclerView>(R.id.rv_popshortvideo_tag)
        // Waits for both tags to be laid out before clicking the second.
        until("page tags drawn") { tags.childCount == 2 }
        tags.getChildAt(1).performClick()
        // The second tag swaps the adapter to the remaining 10 episodes, 31 to 40.
        assertEquals((31..40).toList(), activity.seasonListAdapter!!.videos.map { it.nid })
        val list = popup.findViewById<RecyclerView>(R.id.rv_popshortvideo_list)
        // Waits until the first drawn cell shows 31, so the click below lands on the new page.
        until("episodes drawn") { list.childCount > 0 && texts(list.getChildAt(0)) == listOf("31") }
        list.getChildAt(0).performClick()
        // Picking an episode closes the picker at once.
        assertFalse(activity.popupWindow!!.isShowing)
        // Episode 31 is locked too, so the pick opens the unlock dialog again.
        until("unlock dialog for episode 31") { activity.unlockDialog?.isShowing == true }
        // The index jumps to 30, that is episode 31, though nothing plays.
        assertEquals(30, activity.currentIndex)
        assertFalse(activity.episodes[30].isJs)
        assertNull(activity.playerView)
        // Neither locked episode added a log row.
        assertEquals(listOf(5), logged("short-lock", "s1"))
    }

    @Test
    fun shortDramaSearchFindsADramaAndOpensItsPlayer() {
        BaseApp.uniCode = "short-search"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EllatiaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The search field on the short-drama page starts SearchPlasyletActivity.
        fragment.requireView().findViewById<View>(R.id.rl_ellatia_ss).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SearchPlasyletActivity::class.java.name, intent.component!!.className)

        // Built with the Intent the fragment started, so it gets the same extras.
        val search = Robolectric.buildActivity(SearchPlasyletActivity::class.java, intent).setup().get()
        // The hot page: recommend names and the hot grid from short/short_recommend.
        val hot = search.mHotFragment
        // The hot page loads nine hot dramas and six top-search names from the server.
        until("hot grid") { hot.hotAdapter.data.size == 9 }
        assertEquals(6, hot.topSearchAdapter.data.size)
        assertTrue(hot.hotAdapter.data.map { it.vod_name }.contains("总裁的契约新娘"))

        val edit = search.findViewById<EditText>(R.id.et_content)
        edit.setText("契约")
        // The IME search action on the field starts the query, as the keyboard's search key would.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val result = search.mResultFragment
        // Waits for loadState to reach 2 and for a single result for the query.
        until("one result") { search.mViewModel.loadState.value == 2 && result.resultAdapter.data.size == 1 }
        assertEquals("s1", result.resultAdapter.data[0].vod_id)
        // The query text is added to the search history shown on the hot page.
        assertEquals(listOf("契约"), hot.historyAdapter.data)
        val rv = result.requireView().findViewById<RecyclerView>(R.id.rv_result)
        // Waits for the result row to be drawn, then checks its title and category.
        until("result row drawn") { rv.childCount > 0 && texts(rv).contains("总裁的契约新娘") }
        assertTrue(texts(rv).contains("都市"))
        rv.getChildAt(0).performClick()
        // The result tap starts the player from the search activity itself.
        val open = shadowOf(search).nextStartedActivity
        assertEquals(ShortVideoActivity::class.java.name, open.component!!.className)
        assertEquals("s1", open.getStringExtra("vod_id"))
    }

    @Test
    fun aLoadErrorOpensTheNoDataDialog() {
        BaseApp.uniCode = "short-error"
        // Overrides the @Before setup so every API request made by this activity fails to connect.
        AppStore.setBaseUrls(listOf("http://127.0.0.1:1/api.php/")) // nothing listens there
        val intent = android.content.Intent(BaseApp.instance, ShortVideoActivity::class.java).putExtra("vod_id", "s1")
        val activity = Robolectric.buildActivity(ShortVideoActivity::class.java, intent).setup().get()
        // The failed load shows a NoDataDialog; the wait checks the dialog's type.
        until("no-data dialog") { ShadowDialog.getLatestDialog() is app.player.callbacks.NoDataDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // No player is created when the episode list fails to load.
        assertNull(activity.playerView)
        // "关闭" leaves the player screen.
        dialog.findViewById<View>(R.id.tv_close).performClick()
        // Closing the dialog dismisses it and finishes the player activity.
        assertFalse(dialog.isShowing)
        // The player activity is finishing after the close.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEpisodeUrlTheParserRefusesEndsInAParseError() {
        // Tests the model's parse callback directly, with no activity.
        val model = ShortVideoModel()
        // One parse endpoint on the test server, set as the only entry of parse2.
        val info = ShortVodPlayListDTO.PlayerInfoDTO().apply { parse2 = listOf(server.baseUrl() + "short/jx..php") }
        val chain = ParseChain(ShortVodPlayListDTO().apply { player_info = info })
        // Routes the chain's results into the model, so its LiveData shows the outcome.
        chain.listener = model.parseCallback
        // An unknown media path that the endpoint is expected to refuse.
        chain.startParse("http://127.0.0.1:${server.port()}/media/unknown.mp4")
        // The refusal ends in parseError set to true.
        until("the parse error") { model.parseError.value == true }
        assertEquals("", model.playUrl.value)
    }

    @Test
    fun theLastEpisodeWrapsToTheFirstAtCompletion() {
        // A separate uni_code keeps this test's log rows apart.
        BaseApp.uniCode = "short-wrap"
        // Last watched: episode 20 of s12 (20 episodes); the episode watched last is open to this device.
        val row = JsonObject()
        row.addProperty("uni_code", "short-wrap")
        row.addProperty("vod_id", "s12")
        row.addProperty("nid", 20)
        row.addProperty("create_time", System.currentTimeMillis() / 1000 - 60)
        synchronized(server.store()) { server.store().data.getAsJsonObject("short").getAsJsonArray("logs").add(row) }
        val intent = android.content.Intent(BaseApp.instance, ShortVideoActivity::class.java).putExtra("vod_id", "s12")
        val activity = Robolectric.buildActivity(ShortVideoActivity::class.java, intent).setup().get()
        // The player resumes at episode 20, index 19.
        until("resumes at episode 20") { urlOf(activity.playerView) == media("s12", 20) }
        assertEquals(19, activity.currentIndex)
        activity.playerView!!.onCompletion()
        // Completion of the last episode wraps to episode 1, not past the end.
        until("wraps to episode 1") { urlOf(activity.playerView) == media("s12", 1) }
        // The index returns to 0.
        assertEquals(0, activity.currentIndex)
        // The wrap-around episode is logged after the seeded 20: [20, 1].
        until("episode 1 logged") { logged("short-wrap", "s12") == listOf(20, 1) }
    }
}
