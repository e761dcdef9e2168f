/*
 * Edits the logged-in user's profile in UserInfoSettingActivity and checks the result both on the
 * server and on the home page. The test keeps the home page's controller so it can stop the page
 * while the editor is open, then restart and resume it so the profile reloads. Dialogs for sex,
 * birthday and address are found through ShadowDialog and driven by their views. A second test
 * points the base URL at an unreachable address and expects an error toast while the page stays
 * open.
 */
package cn.torvolin.main.page.main.user.user_home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.main.user.UserFragmentTest
import com.video.base.FoundationTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile editor, opened from the own home page's 编辑资料: nick, sign, sex, birthday and address saved through user/info. */
@RunWith(RobolectricTestRunner::class)
class UserInfoSettingTest {
    /**
     * Polls for up to 15 s while idling the main looper, then asserts the condition once more. A
     * timeout fails with the given message.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and a null view fails the same way.
     */
    private fun text(v: View?) = (v as TextView).text.toString()

    /** A logged-in user with an avatar (the save needs one); returns the server's user. */
    private fun loggedIn() = FoundationTest.server.store().let { store ->
        val phone = "134" + (10000000..99999999).random()
        // The server's user object is returned itself, so later reads of its fields show what the
        // server stored.
        val user = synchronized(store) { store.createUser(phone, "123456").apply { portrait = store.baseUrl + "img/avatar1.png" } }
        UserFragmentTest.login(phone, "123456")
        user
    }

    @Before
    fun pointAtServer() {
        // Every test starts on the working server URL and logged out.
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    @After
    fun logout() {
        // The URL is reset here because the unreachable-server test changes it.
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    @Test
    fun editFromUserHomeSavesToServerAndHomeShowsIt() {
        val me = loggedIn()
        val from = UserFragmentTest.host(UserFragment())
        UserHomeActivity.start(from, me.id)
        // The controller is kept so the home page's lifecycle can be driven later.
        val homeCtl = Robolectric.buildActivity(UserHomeActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val home = homeCtl.get()
        waitFor("own profile shown") { text(home.findViewById(R.id.tv_user_name)) == me.nick }

        home.findViewById<View>(R.id.edit_info).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UserInfoSettingActivity::class.java.name, intent.component!!.className)
        // Stopping the home page means the later restart and resume run its profile reload.
        homeCtl.pause().stop()
        val page = Robolectric.buildActivity(UserInfoSettingActivity::class.java, intent).setup().get()
        waitFor("profile loaded") { text(page.findViewById(R.id.et_name)) == me.nick }

        page.findViewById<EditText>(R.id.et_name).setText("新昵称")
        page.findViewById<EditText>(R.id.et_info).setText("新签名")
        page.findViewById<View>(R.id.tv_sex).performClick()
        // The latest dialog is the sex picker; tv_sel_woman sets the text to 女.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sel_woman).performClick()
        assertEquals("女", text(page.findViewById(R.id.tv_sex)))

        page.findViewById<View>(R.id.tv_birthday).performClick()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so month 2 is March, and the page shows "2000-3-5"
        // without zero padding.
        date.updateDate(2000, 2, 5)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2000-3-5", text(page.findViewById(R.id.tv_birthday)))

        // The address picker: tap 广东省 in the first wheel, then 深圳市 in the linked second one, then 确定.
        page.findViewById<View>(R.id.tv_address).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // findViewsWithText matches any view containing the text, ignoring case, so the list is
        // filtered for an exact match.
        fun row(name: String) = ArrayList<View>().also { picker.window!!.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.first { text(it) == name }
        row("广东省").performClick()
        row("深圳市").performClick()
        picker.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(picker.isShowing)
        // The province and city are joined with "-".
        assertEquals("广东省-深圳市", text(page.findViewById(R.id.tv_address)))

        page.findViewById<View>(R.id.tv_submit).performClick()
        // A successful save finishes the page.
        waitFor("saved and left") { page.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The lock is held while the server's user object is read, since the server's threads
        // write it.
        synchronized(FoundationTest.server.store()) {
            assertEquals(listOf("新昵称", "新签名", "女", "2000-3-5", "广东省", "深圳市"), listOf(me.nick, me.sign, me.sex, me.birthday, me.province, me.city))
        }

        // Back on the home page, its resume reloads the profile.
        homeCtl.restart().resume()
        waitFor("home shows the new nick") { text(home.findViewById(R.id.tv_user_name)) == "新昵称" }
        assertEquals("新签名", text(home.findViewById(R.id.tv_user_sign)))
    }

    @Test
    fun saveWithTheServerUnreachableToastsAndStays() {
        val me = loggedIn()
        // Built without an intent, the editor still loads the logged-in user's profile.
        val page = Robolectric.buildActivity(UserInfoSettingActivity::class.java).setup().get()
        waitFor("profile loaded") { text(page.findViewById(R.id.et_name)) == me.nick }
        page.findViewById<EditText>(R.id.et_name).setText("不会保存")

        // An address the test treats as unreachable, so the save request fails.
        AppStore.setBaseUrls(listOf("http://127.0.0.1:1/api.php/"))
        page.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "连接失败" }
        // A failed save keeps the page open, and the server's nick stays unchanged.
        assertFalse(page.isFinishing)
        assertEquals(me.nick, synchronized(FoundationTest.server.store()) { me.nick })
    }
}
