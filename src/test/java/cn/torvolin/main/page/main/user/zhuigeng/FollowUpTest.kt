/*
 * Drives the follow-up list end to end against the shared test server. It creates a fresh user,
 * logs in and adds two film logs through the API client. It then opens the list from the user tab
 * and checks the row order and bulk deletion. The API calls finish off the main thread, so the
 * test polls with waitFor and idles the main looper. The last assertion reads the server's account
 * store under its lock, so the empty screen is checked against the server's data and not only the
 * adapter.
 */
package cn.torvolin.main.page.main.user.zhuigeng

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.main.user.UserFragmentTest
import com.video.base.FoundationTest
import com.video.base.FoundationTest.Companion.waitFor
import com.video.base.ui.BaseViewModel
import com.video.base.ui.ComfirmDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的追更 from the user tab: the list is the server's flog list; select all and delete empties it there. */
@RunWith(RobolectricTestRunner::class)
class FollowUpTest {
    @Before
    fun pointAtServer() {
        // Points the API client at the in-process server before each test. Login state is cleared
        // here and again in logout, so a user from one test never reaches the next through the
        // shared AppStore.
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    @After
    fun logout() {
        AppStore.userInfo = null
    }

    @Test
    fun followUpListShowsTheServersFlogList() {
        val server = FoundationTest.server
        // A random eight-digit suffix gives a new number on each run (for example 136 followed by
        // 48213907). This keeps createUser from colliding with users that earlier tests left in
        // the shared store.
        val phone = "136" + (10000000..99999999).random()
        // The store is shared with the server's request threads, so it is changed only while
        // holding its own monitor.
        synchronized(server.store()) { server.store().createUser(phone, "123456") }
        UserFragmentTest.login(phone, "123456")
        val videos = server.store().videos().take(2)
        // follow two shows, as the player's 追更 button does
        videos.forEach { v ->
            FoundationTest.await(BaseViewModel().launch({
                ApiClient.createApiService().addFilmLog(AppStore.getToken(), v.get("vod_id").asString)
            }))
        }

        val tab = UserFragmentTest.host(UserFragment())
        tab.findViewById<View>(R.id.ll_zj).performClick()
        // The click only records an Intent on the shadow. The activity is built from that Intent,
        // so it gets the same extras the tab passes.
        val screen = Robolectric.buildActivity(FollowUpActivity::class.java, shadowOf(tab).nextStartedActivity).setup().resume().get()
        val list = screen.findViewById<RecyclerView>(R.id.listview)
        val fragment = screen.supportFragmentManager.fragments.first { it is FollowUpFragment } as FollowUpFragment
        waitFor("list loaded") { fragment.adapter?.data?.size == 2 }
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this step.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // newest first
        assertEquals(videos[1].get("vod_name").asString, list.getChildAt(0).findViewById<TextView>(R.id.tv_vod_name).text.toString())
        assertEquals(videos[0].get("vod_name").asString, list.getChildAt(1).findViewById<TextView>(R.id.tv_vod_name).text.toString())

        // 编辑 → 全选 → 删除 → 确定: the server's list is empty and so is the screen
        screen.findViewById<View>(R.id.tv_head_action).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rlEdit).visibility)
        screen.findViewById<View>(R.id.tvSelect).performClick()
        assertEquals("删除（2）", screen.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        screen.findViewById<View>(R.id.tvSelectCount).performClick()
        // Runs the posted dialog commit, so the tag lookup below finds the confirm dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.tv_enter).performClick()
        waitFor("deleted") { fragment.adapter!!.data.isEmpty() }
        val me = AppStore.userInfo!!.user_id
        // Passes only when no flog of this user is left in the server's account data.
        assertTrue(synchronized(server.store()) { server.account().flogs.none { it.userId == me } })
    }
}
