/*
 * Runs the splash screen through its consent dialog and its startup config request, against either
 * the local server or an unreachable address. Consent is stored under the cache key safe. When
 * safe is already set, no dialog shows. awaitNextScreen idles the looper until the splash records
 * the screen it opens next.
 */
package com.qm.niannianjishiben

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.R
import com.video.base.BaseApp
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /** Runs the main looper until the splash opens the next screen. */
    private fun awaitNextScreen(activity: SplashActivity): Intent {
        // Returns the first recorded intent. nextStartedActivity consumes it, so a later call
        // would see only a newer one.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the splash opened no screen")
    }

    @Test
    fun consentThenConfigThenMainScreen() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Until consent is given, the splash starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        // The privacy link opens AgreementActivity and leaves the dialog showing, so the same
        // dialog is reused below for the ok button.
        dialog.findViewById<TextView>(R.id.tv_app_privacy).performClick()
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals("cn.torvolin.main.page.login.AgreementActivity", agreement.component!!.className)
        val page = Robolectric.buildActivity(cn.torvolin.main.page.login.AgreementActivity::class.java, agreement).setup().get()
        page.findViewById<android.view.View>(R.id.iv_privacy_back).performClick()
        assertTrue(page.isFinishing)

        // Accepting must store consent, create the device code and load the config before the main
        // screen opens, as the assertions below check.
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        val next = awaitNextScreen(activity)
        assertEquals("cn.torvolin.main.page.main.MainActivity", next.component!!.className)
        assertTrue(CacheUtils.get(activity, "safe", false))
        assertNotNull(BaseApp.uniCode)
        // The value 1 comes from the server's config, which shows the request finished before the
        // splash moved on.
        assertEquals(1, AppStore.appConfig!!.notice_status)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun configErrorStillReachesMainScreen() {
        CacheUtils.putValue(RuntimeEnvironment.getApplication(), "safe", true)
        // With an unreachable base URL the config request fails.
        AppStore.setBaseUrls(listOf("http://127.0.0.1:1/api.php/"))
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Consent was cached above, so no dialog may be showing. The ?: false also covers the case
        // where no dialog exists at all.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        val next = awaitNextScreen(activity)
        assertEquals("cn.torvolin.main.page.main.MainActivity", next.component!!.className)
        assertEquals("出错了。工程师抓紧修复中，请耐心等待", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Cancelling closes the splash and leaves safe unset.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(CacheUtils.get(activity, "safe", false))
    }
}
