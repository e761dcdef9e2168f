/*
 * Loads video 201 into the activity-scoped PlayerViewModel before adding SummaryFragment, so the
 * fragment binds its views from detail already in the model. It checks the title, the
 * year/type/area line, actors, status and a non-empty synopsis. It then checks that the close
 * button sets likeLive to false.
 */
package com.video.video

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.store.AppStore
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The synopsis panel over the player's shared model, filled from the server's detail. */
@RunWith(RobolectricTestRunner::class)
class SummaryFragmentTest {
    @Test
    fun showsTheVideosDetail() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.videoHistory = null
        val application = RuntimeEnvironment.getApplication() as PlayApp
        app.util.CacheUtils.putValue(application, "safe", true)
        application.initUniCode()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity).get(PlayerViewModel::class.java)
        vm.vodId = "201"
        vm.loadVideoDetail(false)
        // This wait does not assert on timeout. A detail that never arrives shows up instead as
        // failed text checks below.
        val end = System.currentTimeMillis() + 15000
        while (vm.vodDetailLive!!.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Set to true first so the close click can be seen resetting it to false.
        vm.likeLive!!.value = true

        val fragment = SummaryFragment()
        // The fragment is added only after the detail has loaded, so it reads values already in
        // the model.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()
        assertEquals("山海之间", root.findViewById<TextView>(R.id.tv_title).text.toString())
        // After its label, the line joins the year, type and area with " | ".
        assertEquals("年代：2024 | 电视剧 | 大陆", root.findViewById<TextView>(R.id.tv_year).text.toString())
        assertEquals("主演：王川,刘悦", root.findViewById<TextView>(R.id.tv_actors).text.toString())
        assertEquals("状态：更新至3集", root.findViewById<TextView>(R.id.tv_update).text.toString())
        assertTrue(root.findViewById<TextView>(R.id.tv_summary).text.isNotEmpty())

        root.findViewById<android.view.View>(R.id.close).performClick()
        assertEquals(false, vm.likeLive!!.value)
    }
}
