/*
 * Opens another user's home page from an activity, as the app does, and checks the header filled
 * from the profile request: nick, sign, hidden edit button and fan count. It then taps follow and
 * unfollow. After each tap it waits for the two buttons to swap, checks the follow on the server
 * store, and checks that the fan count moves between "0" and "1".
 */
package cn.torvolin.main.page.main.user.user_home

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.main.user.UserFragmentTest
import com.video.base.FoundationTest
import com.video.base.FoundationTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's home page: the header from user/person_info, and follow / unfollow toggling on the server. */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    @After
    fun logout() {
        AppStore.userInfo = null
    }

    @Test
    fun followThenUnfollowTogglesOnTheServer() {
        val server = FoundationTest.server
        val store = server.store()
        // The random suffix keeps the phone unique across runs on the shared store.
        val me = "133" + (10000000..99999999).random()
        val (myId, other) = synchronized(store) {
            val a = store.createUser(me, "123456")
            // Sets a sign on the server user, so the header's sign text can be checked.
            val b = store.createUser("132" + (10000000..99999999).random(), "123456").apply { sign = "你好" }
            a.id to b
        }
        UserFragmentTest.login(me, "123456")
        // as a fans-list row or a message avatar opens it, from an Activity
        val from = UserFragmentTest.host(UserFragment())
        // start() needs an activity; the intent it records is replayed into a built
        // UserHomeActivity.
        UserHomeActivity.start(from, other.id)
        val home = Robolectric.buildActivity(UserHomeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val add = home.findViewById<View>(R.id.add_gz)
        val del = home.findViewById<View>(R.id.del_gz)
        // The nick appears only after the profile response arrives, so the test waits for it
        // before other header checks.
        waitFor("profile shown") { home.findViewById<TextView>(R.id.tv_user_name).text.toString() == other.nick }
        assertEquals("你好", home.findViewById<TextView>(R.id.tv_user_sign).text.toString())
        // Someone else's page hides edit_info and offers add_gz.
        assertEquals(View.GONE, home.findViewById<View>(R.id.edit_info).visibility)
        assertEquals(View.VISIBLE, add.visibility)
        assertEquals("0", home.findViewById<TextView>(R.id.fenshi).text.toString())

        add.performClick()
        // Following swaps the buttons: del_gz shows and add_gz hides.
        waitFor("followed") { del.visibility == View.VISIBLE && add.visibility == View.GONE }
        assertTrue(synchronized(store) { server.account().follows(myId, other.id) })
        // The other user's fan count rises from "0" to "1".
        assertEquals("1", home.findViewById<TextView>(R.id.fenshi).text.toString())

        del.performClick()
        waitFor("unfollowed") { add.visibility == View.VISIBLE && del.visibility == View.GONE }
        // The follow is gone on the server, and the count is back to "0".
        assertTrue(synchronized(store) { !server.account().follows(myId, other.id) })
        assertEquals("0", home.findViewById<TextView>(R.id.fenshi).text.toString())
    }
}
