/*
 * End-to-end Robolectric test of the favourites screen against the shared test server. It logs in
 * the seeded user through ApiClient and adds two favourites. A second user's favourite is also
 * added, to prove the list is filtered by the login token. The test then opens CollectActivity,
 * drives edit mode through its confirm dialog to delete one row, and checks on the server what is
 * left. AppStore.userInfo is global state: it is set by the login and cleared after each test.
 */
package cn.torvolin.main.page.collect

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import com.video.base.FoundationTest
import com.video.base.FoundationTest.Companion.await
import com.video.base.bean.CollectBean
import com.video.base.ui.BaseViewModel
import com.video.base.ui.ComfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {

    /**
     * Steps the main looper 20 ms at a time and sleeps 10 ms of real time, so network replies from
     * other threads can arrive. It gives up after 15 s and then asserts the condition one last
     * time.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("screen did not settle", done())
    }

    @After
    fun logOut() {
        // Clears the logged-in user so later tests in the same process do not start logged in.
        AppStore.userInfo = null
    }

    /**
     * Reads the names straight from the adapter's data, not from drawn rows, so it works before
     * the rows are laid out.
     */
    private fun rows(list: RecyclerView) = (list.adapter as CollectFragment.MyAdapter).data.map { it.data.name }

    @Test
    fun collectListShowsTheLoggedInUsersFavouritesAndDeletesSelected() {
        val server = FoundationTest.server
        // Points the API client at the test server and selects its only base URL before the
        // service is created.
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        val api = ApiClient.createApiService()
        val vm = BaseViewModel()
        // Someone else's favourite, which must not show.
        val other = server.store().createUser("13900000009", "abcdef")
        // A token for the other user, so the favourite below is stored under a different account.
        val otherToken = server.store().newToken(other)
        await(vm.launch({ api.addLog(otherToken, 2, "302", "3", "1").apiData() }))
        // The seeded user logs in and favourites two videos (as the player's favourite button does).
        await(vm.launch({ AppStore.userInfo = api.login("13800000000", "123456", "").apiData() }))
        // Reads the token of the user stored by the login just above, so this line must come after
        // it.
        val token = AppStore.getToken()
        await(vm.launch({ api.addLog(token, 2, "101", "1", "1").apiData() }))
        await(vm.launch({ api.addLog(token, 2, "201", "2", "1").apiData() }))

        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listview)
        idleUntil { list.adapter != null && rows(list).isNotEmpty() }
        // The rid 201 video was favourited last yet shows first; the server check at the end shows
        // that deleting the first row left rid 101.
        assertEquals(listOf("山海之间", "星河彼岸"), rows(list))
        assertEquals("我的收藏", activity.findViewById<TextView>(R.id.tv_head_title).text.toString())

        // 编辑 → tap the first row → 删除（1） → confirm: ulog/del_log, then the list reloads.
        activity.findViewById<View>(R.id.tv_head_action).performClick()
        // Waits for the edit bar and for row 0 to have a bound holder, because the row tap below
        // needs its itemView.
        idleUntil { activity.findViewById<View>(R.id.rlEdit).visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(0) != null }
        // The confirm dialog is shown through this fragment's child fragment manager, so it is
        // looked up there by tag.
        val fragment = activity.supportFragmentManager.fragments.first { it is CollectFragment }
        // 删除 with nothing chosen: the prompt, and the list stays.
        activity.findViewById<View>(R.id.tvSelectCount).performClick()
        // Runs the posted dialog show before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (fragment.childFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment).requireDialog().findViewById<View>(R.id.tv_enter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming with no row chosen only shows this toast, and no delete request is sent.
        assertEquals("请先选择要删除的视频", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("山海之间", "星河彼岸"), rows(list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete button's label carries the number of rows chosen, here one.
        assertEquals("删除（1）", activity.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        activity.findViewById<View>(R.id.tvSelectCount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A new confirm dialog is shown for this second delete attempt, so it is looked up again
        // rather than reused.
        val dialog = fragment.childFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        dialog.requireDialog().findViewById<View>(R.id.tv_enter).performClick()
        // Waits for the list to reload from the server after the delete call.
        idleUntil { rows(list) == listOf("星河彼岸") }
        // After the delete, edit mode is left and the header action reads 编辑 again.
        assertEquals("编辑", activity.findViewById<TextView>(R.id.tv_head_action).text.toString())

        // The server kept the other favourite only.
        var left: List<CollectBean> = emptyList()
        await(vm.launch({ left = api.getLogList(1, 0, token, 2, 1).list }))
        // Only rid 101 remains on the server for this user; the other user's rid 302 is not in
        // this token's list.
        assertEquals(listOf(101), left.map { it.ulog_rid })
    }
}
