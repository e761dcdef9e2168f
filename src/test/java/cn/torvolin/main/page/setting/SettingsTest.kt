/*
 * Drives the settings screen under Robolectric against the local ApiServer shared through
 * FoundationTest. Each test creates and logs in a fresh account, reaches SettingActivity by
 * clicking the user tab's settings row, and then checks nickname editing, the agreement pages,
 * logout and the version check. Every write to the server's store is wrapped in synchronized on
 * the store object. AppStore.userInfo is cleared before and after each test, so no login carries
 * over into another test.
 */
package cn.torvolin.main.page.setting

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.main.AppUpdateDialog
import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.ExemptionActivity
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.main.user.UserFragmentTest
import com.video.base.FoundationTest
import com.video.base.ui.ComfirmDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen, opened from the user tab: nickname change, logout, the 用户协议 / 隐私政策 pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Polls cond and idles the main looper between checks, so main-thread callbacks from finished
     * requests can run. It gives up after 15 s and then fails with the message what. The final
     * assertTrue evaluates cond once more, so a condition that became true just at the deadline
     * still passes.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    @Before
    fun pointAtServer() {
        // Points API calls at the local test server and starts each test logged out.
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    @After
    fun logout() {
        AppStore.userInfo = null
    }

    /** A fresh account (the seed user stays as other tests expect it), logged in; opens settings from the tab. */
    private fun openSettings(): SettingActivity {
        // A random eight-digit suffix gives each test its own account, for example 137 + 45612378
        // = 13745612378. Changes such as the nickname therefore never touch the seed user.
        val phone = "137" + (10000000..99999999).random()
        // The account is created under the store's lock, as every store write in these tests is.
        synchronized(FoundationTest.server.store()) { FoundationTest.server.store().createUser(phone, "123456") }
        UserFragmentTest.login(phone, "123456")
        val tab = UserFragmentTest.host(UserFragment())
        tab.findViewById<View>(R.id.ll_user_setting).performClick()
        // Under Robolectric the click only records an intent on the tab's activity. Building
        // SettingActivity from nextStartedActivity is what actually starts it with that intent's
        // extras.
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
    }

    @Test
    fun nicknameChangeIsSavedOnTheServer() {
        val screen = openSettings()
        // This is the server-side record of the logged-in user, so the assertion below checks what
        // the server saved, not what the screen shows.
        val me = FoundationTest.server.store().users[AppStore.userInfo!!.user_id]!!
        screen.findViewById<View>(R.id.ll_Nickname).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_ChangeNickname).visibility)
        screen.findViewById<EditText>(R.id.et_name).setText("新昵称")
        screen.findViewById<View>(R.id.submit_name).performClick()
        // The label changes only after the save request returns, so the test waits for it before
        // reading the server record.
        waitFor("nickname saved") { screen.findViewById<TextView>(R.id.tv_nickname).text.toString() == "新昵称" }
        assertEquals("新昵称", me.nick)
        assertEquals("新昵称", AppStore.userInfo!!.user_nick_name)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_ChangeNickname).visibility)
    }

    @Test
    fun agreementAndPrivacyRowsOpenTheirPageWithTheirTitle() {
        val screen = openSettings()
        // Each row starts ExemptionActivity. The page is built from the recorded intent, and its
        // header title must equal the text paired with the row.
        for ((row, title) in listOf(R.id.ll_uesr_yhxy to "用户协议", R.id.ll_uesr_ysxy to "隐私政策")) {
            screen.findViewById<View>(row).performClick()
            val page = Robolectric.buildActivity(ExemptionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.tv_head_title).text.toString())
        }
    }

    @Test
    fun logoutClearsTheUserAfterConfirm() {
        val screen = openSettings()
        screen.findViewById<View>(R.id.tvLogout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper first lets the dialog fragment's transaction run, so the fragment can
        // be found by its tag.
        val dialog = screen.supportFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        // cancel keeps the user
        dialog.dialog!!.findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStore.isLoggedIn())

        // Cancel dismissed the first dialog, so logout is clicked again and a new dialog is looked
        // up under the same tag.
        screen.findViewById<View>(R.id.tvLogout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = screen.supportFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        confirm.dialog!!.findViewById<View>(R.id.tv_enter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppStore.userInfo)
        // Logout must clear the persisted userinfo entry as well as the in-memory user.
        assertEquals("", CacheUtils.readValue(RuntimeEnvironment.getApplication(), "userinfo", ""))
        assertTrue(screen.isFinishing)
        // Besides finishing settings, logout opens the login screen, matched here by class name.
        assertEquals("cn.torvolin.main.page.login.LoginActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun versionRowShowsTheAppsVersionAndTheCheckOffersOnlyANewerOne() {
        val screen = openSettings()
        // The row shows the installed version. The check below compares the server's
        // app_version.version against it.
        assertEquals("V1.0.0", screen.findViewById<TextView>(R.id.tv_app_version).text.toString())
        // the seed's v1.1.0 is newer: the update dialog
        screen.findViewById<View>(R.id.ll_up_app).performClick()
        waitFor("update offered") { ShadowDialog.getShownDialogs().any { it is AppUpdateDialog && it.isShowing } }
        // the same version as the app's: no offer
        val offered = FoundationTest.server.store().data.getAsJsonObject("app_version")
        synchronized(FoundationTest.server.store()) { offered.addProperty("version", "v1.0.0") }
        try {
            screen.findViewById<View>(R.id.ll_up_app).performClick()
            // The check goes to the server first, so the test waits for the toast instead of
            // reading it at once.
            waitFor("already current") { ShadowToast.getTextOfLatestToast() == "已经是最新版本" }
        } finally {
            synchronized(FoundationTest.server.store()) { offered.addProperty("version", "v1.1.0") }
        }
    }
}
