/*
 * Exercises login, registration and password reset through the real screens against this class's
 * own ApiServer. That server is built with 0, started lazily once, and shared by every test here.
 * setUp points AppStore at it, clears the user, and stores an ANDROID_ID and the consent flag
 * before initUniCode builds the device code. tearDown drops both the user and the static uniCode.
 * Screens are built from the Intents Robolectric records, filled through fill, and awaited with
 * waitFor. Random phone numbers keep the register tests apart.
 */
package cn.torvolin.main.page.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainActivity
import com.video.base.BaseApp
import com.video.video.PlayApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer

/** Login, register and password reset through the screens, against the local server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    companion object {
        /**
         * by lazy starts the server on first access and keeps it for the whole class.
         */
        val server: ApiServer by lazy { ApiServer(0).apply { start() } }
    }

    private val app get() = RuntimeEnvironment.getApplication() as PlayApp

    @Before
    fun setUp() {
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        // Index 0 selects the single base URL just set.
        AppStore.urlIndex = 0
        AppStore.userInfo = null
        // the device code sent with login/register exists once the user has consented
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-login")
        CacheUtils.putValue(app, "safe", true)
        // Runs last so it sees both the ANDROID_ID and the consent flag set above.
        app.initUniCode()
    }

    /** The sandbox outlives this class: leave no stored user and no device code behind. */
    @After
    fun tearDown() {
        AppStore.userInfo = null
        // uniCode is a static field on BaseApp, so reflection sets it back to null;
        // getDeclaredField throws if the field no longer exists under that name.
        BaseApp::class.java.getDeclaredField("uniCode").apply { isAccessible = true }.set(null, null)
    }

    /** Idles the main looper until the condition holds (the HTTP calls run on OkHttp's threads). */
    private fun waitFor(what: String, cond: () -> Boolean) {
        // The deadline is 15 s. The loop exits early once cond holds, and the final assert checks
        // again, so a timeout fails with the message what.
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            // Idling runs the callbacks OkHttp's threads posted to the main thread; the sleep
            // gives those threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    /** The Intent the app's own code sends next, as recorded by Robolectric. */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    private fun openLogin(): LoginActivity {
        AppStore.openLogin(false)
        // openLogin only records a start request, and the screen is built from that Intent so it
        // gets the app's extras.
        return Robolectric.buildActivity(LoginActivity::class.java, nextIntent()).setup().get()
    }

    private fun Activity.fill(vararg texts: Pair<Int, String>, agree: Boolean = true) {
        texts.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        // agree defaults to true, so checkUserXy is ticked unless a test asks otherwise.
        findViewById<CheckBox>(R.id.checkUserXy).isChecked = agree
    }

    /**
     * Each call builds a new LoginActivity, so a failed attempt's screen stays open while the next
     * one is tried.
     */
    private fun login(phone: String, pwd: String): LoginActivity = openLogin().apply {
        fill(R.id.et_login_e1 to phone, R.id.et_login_e2 to pwd)
        findViewById<View>(R.id.tv_login_dl).performClick()
    }

    @Test
    fun loginStoresTheUserAndLeaves_wrongPasswordShowsTheServerMessage() {
        val wrong = login("13800000000", "wrong-pwd")
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(AppStore.isLoggedIn())
        assertFalse(wrong.isFinishing)

        val screen = login("13800000000", "123456")
        waitFor("login finished") { screen.isFinishing }
        assertTrue(AppStore.isLoggedIn())
        assertTrue(AppStore.getToken().isNotEmpty())
        assertEquals("13800000000", CacheUtils.readValue(app, "phone", ""))
        // The stored userinfo contains the current token, so it is the same login.
        assertTrue(CacheUtils.readValue(app, "userinfo", "").contains(AppStore.getToken()))
        // the password itself is kept nowhere in the app's settings
        assertTrue(app.getSharedPreferences("sp_config", 0).all.values.none { it == "123456" || "$it".contains("\"123456\"") })
        // nextIntent removes the Intent it returns, so the null check further down sees only what
        // the second login starts.
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)

        // opened from the player (isPlay): back to where it came from, no MainActivity
        AppStore.userInfo = null
        AppStore.openLogin(true)
        val fromPlayer = Robolectric.buildActivity(LoginActivity::class.java, nextIntent()).setup().get()
        fromPlayer.fill(R.id.et_login_e1 to "13800000000", R.id.et_login_e2 to "123456")
        fromPlayer.findViewById<View>(R.id.tv_login_dl).performClick()
        waitFor("login from the player finished") { fromPlayer.isFinishing }
        assertTrue(AppStore.isLoggedIn())
        // The player path finishes without starting any other activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun registerCreatesAnAccountThatCanLogIn() {
        // An 8-digit suffix on a 3-digit prefix gives an 11-digit number, e.g. 139 then 12345678,
        // unlikely to be registered on the shared server already.
        val phone = "139" + (10000000..99999999).random()
        openLogin().findViewById<View>(R.id.tv_login_zc).performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, nextIntent()).setup().get()
        register.fill(R.id.et_login_e1 to phone, R.id.et_login_e2 to "pass1234", R.id.et_login_e3 to "pass1234")
        register.findViewById<View>(R.id.tv_login_zc).performClick()
        waitFor("registered") { register.isFinishing }
        assertTrue(AppStore.isLoggedIn())
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)

        // the same phone can't register twice
        val again = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        again.fill(R.id.et_login_e1 to phone, R.id.et_login_e2 to "pass1234", R.id.et_login_e3 to "pass1234")
        again.findViewById<View>(R.id.tv_login_zc).performClick()
        waitFor("taken phone refused") { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }

        // Registering logged the user in, so the login below starts from a logged-out state.
        AppStore.userInfo = null
        val screen = login(phone, "pass1234")
        waitFor("new account logs in") { screen.isFinishing }
        assertTrue(AppStore.isLoggedIn())
    }

    @Test
    fun resetChangesThePassword() {
        val phone = "137" + (10000000..99999999).random()
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.fill(R.id.et_login_e1 to phone, R.id.et_login_e2 to "oldpass1", R.id.et_login_e3 to "oldpass1")
        register.findViewById<View>(R.id.tv_login_zc).performClick()
        waitFor("registered") { register.isFinishing }
        // Logged out so the reset and the logins below start from the login screen.
        AppStore.userInfo = null

        openLogin().findViewById<View>(R.id.tvForget).performClick()
        val reset = Robolectric.buildActivity(ResetActivity::class.java, nextIntent()).setup().get()
        // The reset screen uses the register screen's ids; only the title on tv_login_zc tells
        // them apart.
        assertEquals("重置密码", reset.findViewById<android.widget.TextView>(R.id.tv_login_zc).text.toString())
        reset.fill(R.id.et_login_e1 to phone, R.id.et_login_e2 to "newpass1", R.id.et_login_e3 to "newpass1")
        reset.findViewById<View>(R.id.tv_login_zc).performClick()
        waitFor("reset done") { reset.isFinishing }

        // After the reset, the old password must fail with the same message a wrong one gets.
        login(phone, "oldpass1")
        waitFor("old password refused") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        val screen = login(phone, "newpass1")
        waitFor("new password logs in") { screen.isFinishing }
        assertTrue(AppStore.isLoggedIn())
    }
}
