/*
 * Drives a comment thread end to end against FoundationTest's server. It logs in, posts a comment
 * and a reply on video 201 through the API client, then reaches the thread screen the way a user
 * does, from the comment list on the user's home page. The thread activity is built from the
 * Intent that the home page's row click started. The test then checks the header, the reply list,
 * a reply sent through the input dialog, a like that must reach the server, and the video block's
 * launch of the player. Waits go through idleUntil, which runs the main looper, and replies, which
 * forces a layout so the list's rows exist.
 */
package com.video.video

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.page.main.user.user_home.MyCommentFragment
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity
import com.video.base.FoundationTest
import com.video.base.bean.CommentBean
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A comment's thread (the user home's 动态 tab opens it): the comment, its replies, reply, like, its video. */
@RunWith(RobolectricTestRunner::class)
class VideoDiscussDetailTest {
    /**
     * Polls check for up to 15 s, running queued main-looper tasks and sleeping 10 ms between
     * tries. Server replies come in on other threads and only post their results to the main
     * thread, so the looper must be run for them to land. The final assertTrue names what timed
     * out.
     */
    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    /**
     * Measures and lays out the view at a fixed 1080x4000 px. Robolectric runs no real layout
     * pass, and a RecyclerView binds no child rows until it has been laid out, so getChildAt would
     * find nothing without this.
     */
    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the tv_comment text of each row the reply list has attached after layout. mapNotNull
     * drops rows that lack that view, so the result holds only the texts, in list order.
     */
    private fun replies(screen: VideoDiscussDetailActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.listview)
        lay(list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_comment)?.text?.toString() }
    }

    @Test
    fun threadReplyLikeAndVideo() {
        // Points the app at the local server as URL index 0 before any API service is created from
        // it.
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        val application = RuntimeEnvironment.getApplication() as PlayApp
        app.util.CacheUtils.putValue(application, "safe", true)
        application.initUniCode()
        var comment: CommentBean? = null
        // FoundationTest.await blocks until the coroutine started on a bare BaseViewModel
        // finishes, so both comments exist on the server before any screen loads. The first
        // addComment passes "0" where the second passes the head comment's ids, which makes the
        // second a reply to the first.
        FoundationTest.await(BaseViewModel().launch({
            val api = ApiClient.createApiService()
            AppStore.userInfo = api.login("13800000000", "123456", "").apiData()
            api.addComment("第一集就很精彩", "201", "0", "0", "0", AppStore.getToken())
            // first() takes the head of page 1 as the comment just posted and throws if the list
            // is empty; comment is read again after the reply, so it reflects the server's state
            // after both posts.
            val top = api.getCommentList("201", 1, "", AppStore.getToken(), "1").list.first()
            api.addComment("我也觉得", "201", top.comment_id, top.user_id, top.comment_id, AppStore.getToken())
            comment = api.getCommentList("201", 1, "", AppStore.getToken(), "1").list.first()
        }))

        // My home page's 动态 tab lists my comments; a tap opens the thread (VideoDiscussDetailActivity.launch).
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // UserHomeActivity.start is called on a plain host activity only to capture the Intent it
        // builds; Robolectric records the Intent instead of starting anything, and the home page
        // is then built from it.
        UserHomeActivity.start(host, AppStore.userInfo!!.user_id)
        val home = Robolectric.buildActivity(UserHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Looked up again on each call, because the MyCommentFragment and its list may not exist
        // yet when this line runs.
        val mine = { home.supportFragmentManager.fragments.filterIsInstance<MyCommentFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listview) }
        // Lays out the whole window on each try so the fragment's rows get created, then looks for
        // a row showing the posted comment's text.
        idleUntil("my comments") { lay(home.window.decorView); (0 until (mine()?.childCount ?: 0)).any { mine()!!.getChildAt(it).findViewById<TextView>(R.id.tv_comment_content).text.toString() == comment!!.comment_content } }
        (0 until mine()!!.childCount).map { mine()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_comment_content).text.toString() == comment!!.comment_content }.performClick()
        // The row click started the thread screen; building VideoDiscussDetailActivity from that
        // same Intent keeps whatever extras the click put in it.
        val intent: Intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(VideoDiscussDetailActivity::class.java, intent).setup().get()
        // The header must show the top comment and its video's title, and the video block must be
        // visible, or the click on it at the end would not follow a real user path.
        assertEquals("第一集就很精彩", screen.findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals("山海之间", screen.findViewById<TextView>(R.id.tv_title_video).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_video).visibility)
        // The reply list loads after the screen opens, so it is polled until it holds exactly the
        // one reply posted above.
        idleUntil("thread") { replies(screen) == listOf("我也觉得") }

        // reply in the thread
        screen.findViewById<View>(R.id.tv_send_comment).performClick()
        // Tapping tv_send_comment opens the reply input; getLatestDialog returns the most recently
        // shown dialog, which is that input here.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<EditText>(R.id.etComment).setText("同意楼上")
        dialog.findViewById<View>(R.id.tvOk).performClick()
        // The new reply must come after the earlier one, so this comparison also checks the order.
        idleUntil("reply shown") { replies(screen) == listOf("我也觉得", "同意楼上") }

        // like the comment
        val like = screen.findViewById<TextView>(R.id.tv_live_main)
        // The counter goes from 0 to 1 on the click itself, without waiting for the server, so the
        // loop below separately checks that the like was stored.
        assertEquals("0", like.text.toString())
        like.performClick()
        assertEquals("1", like.text.toString())
        // Each try reads the head comment back from the server in a fresh coroutine and waits for
        // it; comment_up reaching 1 proves the like request went through.
        idleUntil("like stored") {
            var up = 0
            FoundationTest.await(BaseViewModel().launch({
                up = ApiClient.createApiService().getCommentList("201", 1, "", AppStore.getToken(), "1").list.first().comment_up
            }))
            up == 1
        }

        // the video block opens the player
        screen.findViewById<View>(R.id.ll_video).performClick()
        // The player launch may come from queued work, so the application's started-activity queue
        // is polled for up to 10 s while the looper runs.
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            started = shadowOf(application).nextStartedActivity
        }
        // The player is matched by class name, and KEY_VOD_ID must be 201, the video the comment
        // was posted on.
        assertEquals("com.video.video.BamaPlayerActivity", started!!.component!!.className)
        assertEquals("201", started.getStringExtra("KEY_VOD_ID"))
    }
}
