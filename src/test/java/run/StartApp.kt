/*
 * Walks the app from launch to the main screen against a fresh ApiServer on a free port, printing
 * what each step shows rather than asserting. It accepts the consent dialog on the splash screen
 * and builds MainActivity from the Intent the splash starts. It then prints the dialogs still
 * showing, and clicks each of the five bottom tabs, printing the fragment shown and its first 12
 * texts.
 */
package run

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainActivity
import com.qm.niannianjishiben.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer

/**
 * Starts the app as a user does (README: `mvn -B test -Dtest=StartApp`): the local server, then the
 * launcher through consent to the main screen and its tabs, printing what each step shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * This wait never fails: after 15 s the run goes on and prints whatever is there.
     */
    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Collects the non-blank text of shown TextViews, depth first, in child order; buttons count
     * too, as they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = ApiServer(0).apply { start() }
        println("server: ${server.baseUrl()}")
        AppStore.setBaseUrls(listOf(server.baseUrl()))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("launcher: ${splash.javaClass.simpleName}")
        val consent = ShadowDialog.getLatestDialog()
        println("consent dialog: ${texts(consent.window!!.decorView)}")
        consent.findViewById<View>(R.id.tv_ok).performClick()
        println("tapped 同意")
        var next: Intent? = null
        // next holds the splash screen's Intent once it appears; if none comes within 15 s, it
        // stays null and MainActivity is built without it.
        idle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        println("config from the server: notice \"${AppStore.appConfig?.notice_title}\"; splash ad: none filled")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Waits until at least three dialogs have been shown over the main screen; only those
        // still showing are printed.
        idle { ShadowDialog.getShownDialogs().size >= 3 }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { println("dialog: ${texts(it.window!!.decorView)}") }
        for (tab in listOf(R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5)) {
            main.findViewById<View>(tab).performClick()
            // Each tab gets 30 rounds of idling and 10 ms sleeps for its page to load before
            // currentFragment is read.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            val page = main.currentFragment!!
            println("tab ${texts(main.findViewById(tab))}: ${page.javaClass.simpleName} ${texts(page.requireView()).take(12)}")
        }
        server.stop()
    }
}
