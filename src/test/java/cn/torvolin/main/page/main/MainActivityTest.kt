/*
 * Starts the app from its launcher against the shared local server and checks the main screen: the
 * tab bar, back-to-quit, the optional and required update dialogs, the notice dialog and the
 * update download. startFromLauncher sets consent and the device code, runs SplashActivity and
 * waits for the Intent it sends. It then builds MainActivity from that Intent, so main starts as
 * it does after the splash. idleUntil pumps the main looper until its condition holds and throws
 * after 15 s. Dialogs are found through ShadowDialog, which records each dialog shown during the
 * test.
 */
package cn.torvolin.main.page.main

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.main.AppUpdateDialog
import app.main.NoticeTipDialog
import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.R
import cn.torvolin.main.page.main.home.HomeFragment
import cn.torvolin.main.page.main.spread.SpreadFragment
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.ranking.RankingActivity
import cn.torvolin.main.page.videos.VideoAllFragment
import com.google.gson.Gson
import com.qm.niannianjishiben.SplashActivity
import com.video.base.FoundationTest
import com.video.base.bean.AppUpdateBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        // done is tested before each idle, so a condition that is already true returns without
        // pumping at all.
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.userInfo = null
    }

    /** The launcher with consent given; returns the main screen it opens. */
    private fun startFromLauncher(): ActivityController<MainActivity> {
        // Consent and the device code are set before the splash starts, so it has both when
        // deciding what to open.
        CacheUtils.putValue(RuntimeEnvironment.getApplication(), "safe", true)
        RuntimeEnvironment.getApplication().let { (it as com.video.base.BaseApp).initUniCode() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the Intent it returns, so also keeps it on the first
        // non-null read.
        idleUntil("the splash to open the main screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // Returns the controller, not the activity, so the back test can deliver a new Intent to
        // the same instance.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun launcherOpensMainWithTheServerConfigAndEachTabShowsItsPage() {
        val main = startFromLauncher().get()
        assertTrue(main.currentFragment is HomeFragment)
        assertTrue(main.findViewById<TextView>(R.id.tv1).isSelected)
        // the config's scrolling notice, the server's notice and the update offer are shown
        idleUntil("the update offer") { ShadowDialog.getShownDialogs().any { it is AppUpdateDialog } }
        assertTrue(ShadowDialog.getShownDialogs().any { it is app.main.NoticeTipDialog })

        // Pairs each tab with the class its current fragment must be. The last pair returns to
        // home, so switching back is covered too.
        val pages = listOf(R.id.ll_2 to RankingActivity::class.java, R.id.ll_3 to VideoAllFragment::class.java,
            R.id.ll_4 to SpreadFragment::class.java, R.id.ll_5 to UserFragment::class.java, R.id.ll_1 to HomeFragment::class.java)
        val labels = listOf(R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv1)
        pages.forEachIndexed { i, (tab, page) ->
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.isInstance(main.currentFragment))
            assertTrue(main.currentFragment!!.isVisible)
            // Exactly one label is selected: the one at the clicked tab's index.
            labels.forEach { assertEquals(it == labels[i], main.findViewById<TextView>(it).isSelected) }
        }
    }

    @Test
    fun backAsksAndConfirmingQuits() {
        val controller = startFromLauncher()
        val main = controller.get()
        // Back does not finish the activity; the quit dialog it shows is ShadowDialog's latest.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        val quit = ShadowDialog.getLatestDialog()
        quit.findViewById<View>(R.id.tv_Quit).performClick()
        // Quitting restarts MainActivity with exit set to true. newIntent delivers that Intent to
        // the running instance, which then finishes.
        val exit = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, exit.component!!.className)
        assertTrue(exit.getBooleanExtra("exit", false))
        controller.newIntent(exit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun updateDialogOffersLaterOnlyWhenNotRequired() {
        val main = startFromLauncher().get()
        // Only is_required varies between the two dialogs built here.
        fun offer(required: Int): AppUpdateDialog {
            val bean = Gson().fromJson("""{"version":"v1.1.0","summary":"修复问题","version_code":9,"is_required":$required,"is_dialog":1,"type":2}""", AppUpdateBean::class.java)
            return AppUpdateDialog(main, bean).apply { show() }
        }
        val optional = offer(0)
        val later = optional.findViewById<TextView>(R.id.tvUpdate)
        assertEquals(View.VISIBLE, later.visibility)
        assertEquals("以后再说", later.text.toString())
        later.performClick()
        // The later button dismisses the optional dialog.
        assertFalse(optional.isShowing)

        val required = offer(1)
        assertEquals(View.GONE, required.findViewById<TextView>(R.id.tvUpdate).visibility)
        assertEquals("立即下载", required.findViewById<TextView>(R.id.tvAppUpdate).text.toString())
        // A required update ignores back, so the dialog stays open.
        required.onBackPressed()
        assertTrue(required.isShowing)
    }

    @Test
    fun aNoticeWithOneDollarSignShowsItsTitleAndTextAndCloses() {
        val main = startFromLauncher().get()
        // The text holds one $, escaped for Kotlin, and must show unchanged.
        val notice = NoticeTipDialog(main, "价格 \$5 起", "公告").apply { show() }
        assertEquals("公告", notice.findViewById<TextView>(R.id.tvNoticeTittle).text.toString())
        assertEquals("价格 \$5 起", notice.findViewById<TextView>(R.id.tvNotice).text.toString())
        notice.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(notice.isShowing)
    }

    @Test
    fun updateDownloadsTheServersApkAndOpensTheInstallerOrSaysItFailed() {
        val main = startFromLauncher().get()
        idleUntil("the update offer") { ShadowDialog.getShownDialogs().any { it is AppUpdateDialog } }
        val offer = ShadowDialog.getShownDialogs().first { it is AppUpdateDialog } as AppUpdateDialog
        // Storage permissions are granted before the download click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        offer.findViewById<TextView>(R.id.tvAppUpdate).performClick()
        var install: Intent? = null
        idleUntil("the install Intent") { shadowOf(main).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The progress text must read 100 of 100 by the time the installer opens.
        assertEquals("更新中请稍等(100/100%)...", offer.findViewById<TextView>(R.id.tv_pro_text).text.toString())
        // saved in the app's own cache folder, where no other app can swap it before it is installed
        val saved = File(main.cacheDir, install!!.data!!.lastPathSegment!!)
        assertTrue(saved.readBytes().contentEquals(URL(offer.updateData.url2).readBytes()))

        // a server that drops the download half-way ends in the 下载失败 prompt
        val broken = Gson().fromJson("""{"version":"v1.1.0","version_code":9,"is_dialog":1,"type":2,"url2":"http://127.0.0.1:${FoundationTest.server.port()}/files/broken.apk"}""", AppUpdateBean::class.java)
        val failing = AppUpdateDialog(main, broken).apply { show() }
        failing.findViewById<TextView>(R.id.tvAppUpdate).performClick()
        // The failure prompt is found by its text inside the latest dialog's window.
        idleUntil("the 下载失败 prompt") { ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "下载失败", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        // The download button is enabled again after the failure.
        assertTrue(failing.findViewById<TextView>(R.id.tvAppUpdate).isEnabled)
        // A failed download starts no installer.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
