/*
 * Checks that the user tab's cast row starts VideoCastInfoActivity, then builds that activity from
 * the recorded intent and checks its header title and help text.
 */
package cn.torvolin.main.page.main.user

import android.view.View
import android.widget.TextView
import app.store.AppStore
import cn.torvolin.main.R
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user tab's 电视投屏 row opens the cast help page and its text. */
@RunWith(RobolectricTestRunner::class)
class VideoCastInfoActivityTest {
    @Test
    fun castRowOpensHelpPage() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        val tab = UserFragmentTest.host(UserFragment())
        // The tab needs no login to open this page.
        tab.findViewById<View>(R.id.ll_cast).performClick()
        val intent = shadowOf(tab).nextStartedActivity
        assertEquals(VideoCastInfoActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(VideoCastInfoActivity::class.java, intent).setup().get()
        assertEquals("电视投屏", page.findViewById<TextView>(R.id.tv_head_title).text.toString())
        // Only a phrase within the help text is checked, not the whole text.
        assertTrue(page.findViewById<TextView>(R.id.tv_cast_help).text.contains("同一网络"))
    }
}
