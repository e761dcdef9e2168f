/*
 * Checks the invite (spread) screen for a logged-in user: the invite code text, the count of users
 * they invited, and a QR bitmap. In the first test, the server's own store supplies the expected
 * code. The second test opens the same screen through the user tab's spread row and replays the
 * started intent into SpreadActivity. Both tests poll the main looper until tv_code is filled,
 * because the data arrives from the test server asynchronously.
 */
package cn.torvolin.main.page.main.spread

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserFragmentTest
import com.video.base.BaseApp
import com.video.base.FoundationTest
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpreadFragmentTest {
    /**
     * Clears any stored user so each test logs in on its own, and sets a fixed device code used by
     * the app's requests.
     */
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
        BaseApp.uniCode = "test-device"
    }

    @Test
    fun loggedInUserSeesInviteCodeCountAndQr() {
        // An inviter and one friend who registered with the inviter's code.
        val api = ApiClient.createApiService()
        // await blocks until the coroutine finishes. The inviter registers, then the inviter's
        // code is read straight from the server store and used to register the friend.
        FoundationTest.await(BaseViewModel().launch({
            val inviter = api.register("13911110001", "secret1", "", "").apiData()
            val code = FoundationTest.server.store().users[inviter.user_id]!!.inviteCode
            api.register("13911110002", "secret2", code, "").apiData()
        }))
        UserFragmentTest.login("13911110001", "secret1")
        // The expected code comes from the server store by phone, so the assertion is independent
        // of what the app shows.
        val code = FoundationTest.server.store().userByPhone("13911110001").inviteCode

        val activity = UserFragmentTest.host(SpreadFragment())
        val tvCode = activity.findViewById<TextView>(R.id.tv_code)
        // Waits up to 15 s for tv_code to fill. It does not fail on timeout; the assertEquals
        // after it reports the failure.
        val end = System.currentTimeMillis() + 15000
        while (tvCode.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("我的邀请码：$code", tvCode.text.toString())
        // The count is 1 because exactly one user registered with the inviter's code.
        assertEquals("已推广1人", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        val qr = (activity.findViewById<ImageView>(R.id.iv_pic).drawable as BitmapDrawable).bitmap
        // The QR bitmap is checked to be 200 pixels wide before its pixels are scanned.
        assertEquals(200, qr.width)
        // A QR code has dark modules (its finder pattern starts at the top-left quiet zone's edge).
        assertTrue((0 until 200).any { x -> (0 until 200).any { y -> qr.getPixel(x, y) == android.graphics.Color.BLACK } })
    }

    @Test
    fun spreadRowOfTheUserTabOpensTheSameInviteScreen() {
        // Logs in as an account the test expects the server to hold already, with invite code
        // TEST01.
        UserFragmentTest.login("13800000000", "123456")
        val tab = UserFragmentTest.host(cn.torvolin.main.page.main.user.UserFragment())
        tab.findViewById<android.view.View>(R.id.ll_share).performClick()
        val intent = shadowOf(tab).nextStartedActivity

        // The intent recorded from the row's click is replayed into a freshly built
        // SpreadActivity.
        val activity = Robolectric.buildActivity(SpreadActivity::class.java, intent).setup().get()
        val tvCode = activity.findViewById<TextView>(R.id.tv_code)
        val end = System.currentTimeMillis() + 15000
        while (tvCode.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("TEST01", tvCode.text.toString())
        // A BitmapDrawable on iv_pic shows that the QR image was generated.
        assertTrue(activity.findViewById<ImageView>(R.id.iv_pic).drawable is BitmapDrawable)
    }
}
