/*
 * Opens NewVideoDetailFragment on an activity-scoped PlayerViewModel for video 202, logged in and
 * with the home config loaded. The first test covers the header text, the episode, source and
 * recommendation lists, favourite, follow, urge update, and the logged-out redirect to login. The
 * second turns on the config's spread banner and follows it into WebViewActivity. The third posts
 * a comment through the dialog, then replies, expands and collapses replies, likes the comment,
 * and opens the writer's page. Server state is read back through fresh API calls, so the
 * assertions cover what was stored, not only what the screen shows.
 */
package com.video.video

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.store.AppStore
import com.video.base.FoundationTest
import com.video.base.bean.VodBean
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The detail under the player: the video, favourite and follow, and the comments (post, reply, like, expand). */
@RunWith(RobolectricTestRunner::class)
class VideoDetailFragmentTest {
    /**
     * Both fields are set in openDetail before every test.
     */
    private lateinit var fragment: NewVideoDetailFragment
    private lateinit var vm: PlayerViewModel

    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    /**
     * Measures at exactly 1080 by 8000 pixels and lays out, so the nested lists bind their rows.
     * Tests call it again after each change, because rebound rows appear among the children only
     * after a new layout pass.
     */
    private fun root(): View = fragment.requireView().also {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        it.measure(spec(1080), spec(8000))
        it.layout(0, 0, 1080, 8000)
    }

    /**
     * mapNotNull skips children that have no view with the given id.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Fetches video 202's detail straight from the API with the current token, so is_fav and
     * is_follow reflect the server rather than the fragment.
     */
    private fun detail(): VodBean {
        var bean: VodBean? = null
        FoundationTest.await(BaseViewModel().launch({
            bean = ApiClient.createApiService().getVodDetail("202", "", "detail", AppStore.getToken()).apiData()
        }))
        return bean!!
    }

    /**
     * Reads the resource id the TextView's first (left) compound drawable was created from, as
     * recorded by Robolectric's shadow. Icon state is therefore compared by mipmap id.
     */
    private fun icon(view: TextView): Int = shadowOf(view.compoundDrawables[0] as Drawable).createdFromResId

    /**
     * Fills in and sends the most recently shown dialog, which is the comment dialog the preceding
     * click opened.
     */
    private fun submit(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<EditText>(R.id.etComment).setText(text)
        dialog.findViewById<View>(R.id.tvOk).performClick()
    }

    @Before
    fun openDetail() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.videoHistory = null
        val application = RuntimeEnvironment.getApplication() as PlayApp
        app.util.CacheUtils.putValue(application, "safe", true)
        application.initUniCode()
        // Logs in first, so the config request can pass the new token.
        FoundationTest.await(BaseViewModel().launch({
            AppStore.userInfo = ApiClient.createApiService().login("13800000000", "123456", "").apiData()
            AppStore.appConfig = ApiClient.createApiService().getHomeConfig("", "4", AppStore.getToken()).apiData()
        }))
        // The player screen sets the video on the shared model before the detail joins it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        vm = ViewModelProvider(activity).get(PlayerViewModel::class.java)
        vm.vodId = "202"
        fragment = NewVideoDetailFragment()
        // The fragment is added before loadVideoDetail, so it observes the load as it happens.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        vm.loadVideoDetail(false)
        idleUntil("detail loaded") { vm.urlLive!!.value != null }
    }

    @Test
    fun detailFavouriteAndFollow() {
        val root = root()
        assertEquals("雾城疑案", root.findViewById<TextView>(R.id.tv_vodname).text.toString())
        assertEquals("7.9分", root.findViewById<TextView>(R.id.tv_score).text.toString())
        assertEquals("2022 | 电视剧 | 大陆", root.findViewById<TextView>(R.id.tv_intro).text.toString())
        assertEquals(listOf("1", "2"), texts(root.findViewById(R.id.rv_section), R.id.tv))
        assertEquals(listOf("m3u8", "备用"), texts(root.findViewById(R.id.rv_source), R.id.tv))
        assertEquals(listOf("山海之间"), texts(root.findViewById(R.id.rv_recommend), R.id.tv_title))
        // a recommended video opens in the player
        root.findViewById<RecyclerView>(R.id.rv_recommend).getChildAt(0).performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity consumes the intent it returns, so started keeps the first one seen
        // rather than asking again.
        idleUntil("player opened") { started = started ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        assertEquals("com.video.video.BamaPlayerActivity", started!!.component!!.className)
        assertEquals("201", started!!.getStringExtra("KEY_VOD_ID"))

        // Tapping the second source switches to it and keeps the episode.
        root.findViewById<RecyclerView>(R.id.rv_source).getChildAt(1).performClick()
        // v202b1 is the backup path for episode 1, so the source changed and the episode did not.
        idleUntil("source 2") { vm.urlLive!!.value!!.endsWith("v202b1/index.m3u8") }
        // root() is called again to relayout before the label is read.
        assertEquals("备用", root().findViewById<TextView>(R.id.tv_changesource).text.toString())

        val fav = root.findViewById<TextView>(R.id.tv_fav)
        assertEquals(R.mipmap.ic_fav, icon(fav))
        fav.performClick()
        idleUntil("favourite icon") { icon(fav) == R.mipmap.ic_fav_selected }
        // The server confirms the favourite through a separate detail request.
        assertEquals(1, detail().is_fav)
        fav.performClick()
        idleUntil("favourite off") { icon(fav) == R.mipmap.ic_fav }
        assertEquals(0, detail().is_fav)

        val follow = root.findViewById<TextView>(R.id.tv_flog)
        assertEquals(R.mipmap.ic_flog, icon(follow))
        follow.performClick()
        idleUntil("follow icon") { icon(follow) == R.mipmap.ic_flog_selected }
        assertEquals(1, detail().is_follow)
        // A second tap unfollows, on the server too; a third follows again.
        follow.performClick()
        idleUntil("follow off") { icon(follow) == R.mipmap.ic_flog }
        assertEquals(0, detail().is_follow)
        follow.performClick()
        idleUntil("follow again") { icon(follow) == R.mipmap.ic_flog_selected }
        assertEquals(1, detail().is_follow)

        // 催更 (urge update): the server gets a type-4 message for this video
        root.findViewById<View>(R.id.tv_update).performClick()
        // Each message sent to the server lands in the store's gbook. The wait passes once one
        // entry has vod_id "202" and type "4".
        idleUntil("urge update") { FoundationTest.server.store().gbook.any { it["vod_id"] == "202" && it["type"] == "4" } }

        // Logged out, favourite and the comment bar open the login screen and send nothing.
        AppStore.userInfo = null
        // userInfo is cleared only in the local store; the server session is untouched.
        fav.performClick()
        // Each guarded click starts the login activity once, and nextStartedActivity returns those
        // intents in order.
        assertEquals(LOGIN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        root.findViewById<View>(R.id.rl_comment).performClick()
        assertEquals(LOGIN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The icon is unchanged after the logged-out click, so no favourite change went through.
        assertEquals(R.mipmap.ic_fav, icon(fav))
    }

    @Test
    fun spreadBannerOpensThePromoPage() {
        // With the config's spread banner on, a new detail shows it; a tap opens the promo page on its link.
        synchronized(FoundationTest.server.store()) { FoundationTest.server.store().data.getAsJsonObject("config").addProperty("spread_status", 1) }
        FoundationTest.await(BaseViewModel().launch({
            AppStore.appConfig = ApiClient.createApiService().getHomeConfig("", "4", AppStore.getToken()).apiData()
        }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(PlayerViewModel::class.java)
        model.vodId = "202"
        val detail = NewVideoDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        model.loadVideoDetail(false)
        // Waits until the banner view exists in the fragment's hierarchy.
        idleUntil("detail loaded") { detail.requireView().findViewById<View>(R.id.ll_video_gg) != null }
        val banner = detail.requireView().findViewById<View>(R.id.ll_video_gg)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The intent carries the config's spread_link as "link". Launching WebViewActivity with
        // that same intent loads the URL into its WebView.
        assertEquals(AppStore.appConfig!!.spread_link, intent.getStringExtra("link"))
        val page = Robolectric.buildActivity(com.video.video.webview.WebViewActivity::class.java, intent).setup().get()
        assertEquals(AppStore.appConfig!!.spread_link, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        // The back button finishes the page.
        page.findViewById<View>(R.id.iv_head_back).performClick()
        assertTrue(page.isFinishing)
    }

    /**
     * Fully qualified class name compared against the intents the logged-out clicks start.
     */
    private val LOGIN = "cn.torvolin.main.page.login.LoginActivity"

    @Test
    fun postReplyLikeAndExpand() {
        root().findViewById<View>(R.id.rl_comment).performClick()
        submit("悬念拉满")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listview)
        // Calls root() on every poll, because the new row appears among the children only after a
        // layout pass.
        idleUntil("comment shown") { texts(root().findViewById(R.id.listview), R.id.tv_comment).any { it.startsWith("悬念拉满") } }
        // A lambda, so each use re-reads child 1 after rebinding. Position 1 is where the posted
        // comment's row is read from throughout this test.
        val row = { list.getChildAt(1) }
        // A newly posted comment starts with zero likes.
        assertEquals("0", row().findViewById<TextView>(R.id.tv_live).text.toString())

        // reply to it: the row offers its one reply, and expanding shows it
        row().findViewById<View>(R.id.ll_comment).performClick()
        // The reply dialog's hint is "回复：" plus the commenter's nickname, here the logged-in
        // user's own.
        assertEquals("回复：" + AppStore.userInfo!!.user_nick_name, (ShadowDialog.getLatestDialog() as Dialog).findViewById<EditText>(R.id.etComment).hint)
        submit("同感")
        // The row's expand label counts replies; with exactly one reply it reads "展开1条回复".
        idleUntil("reply offered") { root(); row().findViewById<TextView>(R.id.tv_add_data).text.toString() == "展开1条回复" }
        row().findViewById<View>(R.id.tv_add_data).performClick()
        root()
        val replies = row().findViewById<RecyclerView>(R.id.recycle)
        assertTrue(texts(replies, R.id.tv_comment).single().startsWith("同感"))
        // After expanding, the collapse control is visible. Clicking it empties the nested reply
        // adapter, as the next check shows.
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.tv_ream_data).visibility)
        row().findViewById<View>(R.id.tv_ream_data).performClick()
        root()
        assertEquals(0, row().findViewById<RecyclerView>(R.id.recycle).adapter!!.itemCount)

        // like it: the count goes up on screen and on the server
        row().findViewById<View>(R.id.ll_live).performClick()
        root()
        // The count updates on screen right after the click and layout. The server's count is then
        // polled separately below.
        assertEquals("1", row().findViewById<TextView>(R.id.tv_live).text.toString())
        idleUntil("like stored") {
            var up = 0
            FoundationTest.await(BaseViewModel().launch({
                // Fetches page 1 of the video's comments with the current token and finds the
                // posted one by its text.
                up = ApiClient.createApiService().getCommentList("202", 1, "", AppStore.getToken(), "1").list
                    .first { it.comment_content == "悬念拉满" }.comment_up
            }))
            up == 1
        }

        // the writer's avatar opens their home page
        root()
        row().findViewById<View>(R.id.iv_avatar).performClick()
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("cn.torvolin.main.page.main.user.user_home.UserHomeActivity", home.component!!.className)
        // The started page receives the comment writer's id as "user_id", here the logged-in user.
        assertEquals(AppStore.userInfo!!.user_id, home.getIntExtra("user_id", 0))
    }
}
