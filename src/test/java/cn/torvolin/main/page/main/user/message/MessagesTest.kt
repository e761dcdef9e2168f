/*
 * Covers the message hub reached from the user tab, against the local test server. Users, follows
 * and tokens are created directly in the server's store while holding its lock, then the app logs
 * in as one of them. Each test opens MyMessageActivity from the tab, waits for the badge counts,
 * opens a sub-list, and acts on a row. Each action is confirmed both on the server (follows or
 * deletedReplies) and in the adapter's data. Waits go through FoundationTest.waitFor, because
 * responses arrive asynchronously.
 */
package cn.torvolin.main.page.main.user.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.main.user.UserFragmentTest
import cn.torvolin.main.page.main.user.user_home.MessageCommentActivity
import cn.torvolin.main.page.main.user.user_home.MyMessageActivity
import com.google.android.material.tabs.TabLayout
import com.video.base.FoundationTest
import com.video.base.FoundationTest.Companion.waitFor
import com.video.base.bean.CommentBean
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
import server.AccountApi

/** 消息 from the user tab: the fans badge, the fans list, and follow back / unfollow on the server from that list;
 *  the comment and like messages of another user's reply to and like of my comment. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * Starts each test logged out, so one test's login cannot carry over.
     */
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    /**
     * Logs out again, so later test classes do not see this test's user.
     */
    @After
    fun logout() {
        AppStore.userInfo = null
    }

    @Test
    fun fansBadgeAndListFollowBackThenUnfollow() {
        val server = FoundationTest.server
        val store = server.store()
        // A random 8-digit suffix gives an 11-digit phone that is unlikely to clash with users
        // left in the shared store by other runs.
        val me = "135" + (10000000..99999999).random()
        // The store is locked while it is changed, since the server's threads read it
        // concurrently.
        val (myId, fanId) = synchronized(store) {
            val a = store.createUser(me, "123456")
            val b = store.createUser("134" + (10000000..99999999).random(), "123456")
            // b follows a
            server.account().follows.add(AccountApi.Follow().apply { id = 90000 + b.id; from = b.id; to = a.id; time = 1700000000 })
            a.id to b
        }
        UserFragmentTest.login(me, "123456")

        val tab = UserFragmentTest.host(UserFragment())
        tab.findViewById<View>(R.id.iv_user_msg).performClick()
        val hub = Robolectric.buildActivity(MyMessageActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val badge = hub.findViewById<TextView>(R.id.view_red1)
        // The badge appears once the fans count loads; a single follower makes it "1".
        waitFor("fans badge") { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString())

        hub.findViewById<View>(R.id.rl1).performClick()
        val fansIntent = shadowOf(hub).nextStartedActivity
        // The fans screen is opened for my own id, passed in the intent as user_id.
        assertEquals(myId, fansIntent.getIntExtra("user_id", -1))
        // visible() attaches the window so the fragment's views can be laid out.
        val fans = Robolectric.buildActivity(MessageFansActivity::class.java, fansIntent).setup().visible().get()
        // The fragment is looked up again on each call, because it is added after the activity
        // starts and may not exist yet.
        val fragment = { fans.supportFragmentManager.fragments.firstOrNull { it is MessageFansFragment } as MessageFansFragment? }
        waitFor("fans list") { fragment()?.adapter?.data?.size == 1 }
        // the fans list opens under the selected tab 粉丝; the following list is page 1, 关注
        val tabs = fans.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("粉丝", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        assertEquals("关注", tabs.getTabAt(1)!!.text.toString())
        // Measuring and laying out the list makes RecyclerView create child views, which it does
        // not do by itself here.
        fun row(): View {
            val list = fragment()!!.requireView().findViewById<RecyclerView>(R.id.listview)
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            return list.getChildAt(0)
        }
        assertEquals(fanId.nick, row().findViewById<TextView>(R.id.tv_title).text.toString())

        // 回关: a now follows b on the server, and the row switches to 已关注
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.tv_gz).visibility)
        row().findViewById<View>(R.id.tv_gz).performClick()
        // The server now records a follow from me to the fan.
        waitFor("followed back") { synchronized(store) { server.account().follows(myId, fanId.id) } }
        // is_fans becomes 1 on the adapter item, which makes the row show tv_dgz instead of tv_gz.
        waitFor("row shows 已关注") { fragment()!!.adapter!!.data[0].is_fans == 1 }
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.tv_dgz).visibility)

        // 已关注 → unfollow
        row().findViewById<View>(R.id.tv_dgz).performClick()
        // Tapping tv_dgz removes my follow on the server.
        waitFor("unfollowed") { synchronized(store) { !server.account().follows(myId, fanId.id) } }
    }

    /**
     * Same layout step as the local helper in the first test, but for any list passed in.
     */
    private fun row(list: RecyclerView): View {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.getChildAt(0)
    }

    @Test
    fun replyAndLikeOnMyCommentAreListedAndTheReplyDeletes() {
        val server = FoundationTest.server
        val store = server.store()
        val me = "136" + (10000000..99999999).random()
        val (myId, other) = synchronized(store) { store.createUser(me, "123456").id to store.createUser("133" + (10000000..99999999).random(), "123456") }
        // A token for the other user lets the test call the comment routes as that user.
        val otherToken = synchronized(store) { store.newToken(other) }
        UserFragmentTest.login(me, "123456")
        // I comment on a video; the other user replies to it and likes it through the player's comment routes.
        val api = ApiClient.createApiService()
        var mine: CommentBean? = null
        FoundationTest.await(BaseViewModel().launch({
            // My token posts the comment; the first entry of the returned list is taken as my
            // comment.
            mine = api.addComment("好看", "201", "0", "0", "1", AppStore.getToken()).list.first()
            // The reply uses my comment's id and my user id as its target and is sent with the
            // other user's token, so it counts as a message to me.
            api.addComment("同感", "201", mine!!.comment_id, mine!!.user_id, "1", otherToken)
            api.likeComment(mine!!.user_id, "201", mine!!.comment_id, 1, otherToken)
        }))

        val tab = UserFragmentTest.host(UserFragment())
        tab.findViewById<View>(R.id.iv_user_msg).performClick()
        val hub = Robolectric.buildActivity(MyMessageActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        // view_red3 is awaited, and then both badges are checked for one item each.
        waitFor("comment and like badges") { hub.findViewById<View>(R.id.view_red3).visibility == View.VISIBLE }
        assertEquals("1", hub.findViewById<TextView>(R.id.view_red2).text.toString())
        assertEquals("1", hub.findViewById<TextView>(R.id.view_red3).text.toString())

        // 评论 lists the reply; 编辑, 全选, 删除 and 确定 delete it on the server
        hub.findViewById<View>(R.id.rl2).performClick()
        val comments = Robolectric.buildActivity(MessageCommentActivity::class.java, shadowOf(hub).nextStartedActivity).setup().visible().get()
        val replies = comments.supportFragmentManager.fragments.filterIsInstance<MessageCommentFragment>().first()
        waitFor("reply listed") { replies.adapter?.data?.size == 1 }
        val list = replies.requireView().findViewById<RecyclerView>(R.id.listview)
        assertEquals(other.nick, row(list).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("评论了您：同感", row(list).findViewById<TextView>(R.id.tv_message).text.toString())
        // The reply's id is kept, so the server's deleted set can be checked after the list
        // empties.
        val replyId = replies.adapter!!.data[0].id
        // The head action switches the list to edit mode, then tvSelect selects every row.
        comments.findViewById<View>(R.id.tv_head_action).performClick()
        replies.requireView().findViewById<View>(R.id.tvSelect).performClick()
        // The delete button shows the selected count, here one row.
        assertEquals("删除（1）", replies.requireView().findViewById<TextView>(R.id.tvSelectCount).text.toString())
        replies.requireView().findViewById<View>(R.id.tvSelectCount).performClick()
        // Idling lets the confirm dialog fragment commit, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = replies.childFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        confirm.dialog!!.findViewById<View>(R.id.tv_enter).performClick()
        // Deleted replies are recorded on the server under my user id.
        waitFor("reply deleted on the server") { synchronized(store) { server.account().deletedReplies[myId]?.contains(replyId) == true } }
        // After deleting, the list reloads from the server and comes back empty.
        waitFor("list reloaded empty") { replies.adapter!!.data.isEmpty() }

        // 赞 lists the like
        hub.findViewById<View>(R.id.rl3).performClick()
        // rl3 opens the likes screen, which should list the other user's like.
        val ups = Robolectric.buildActivity(MessageUpActivity::class.java, shadowOf(hub).nextStartedActivity).setup().visible().get()
        val likes = ups.supportFragmentManager.fragments.filterIsInstance<MessageUpFragment>().first()
        waitFor("like listed") { likes.adapter?.data?.size == 1 }
        assertEquals(other.nick, row(likes.requireView().findViewById(R.id.listview)).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
