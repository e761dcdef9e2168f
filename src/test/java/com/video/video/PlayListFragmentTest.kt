/*
 * Hosts PlayListFragment in a bare FragmentActivity and loads video 302 from the local server into
 * the activity's PlayerViewModel. The test then taps episode rows and checks that the model's
 * playIndex and stream URL follow. The watch button reverses the row order, and the close button
 * resets shareLive to false. Before any request, the application gets the "safe" cache flag and
 * initUniCode, the same setup the other player tests use.
 */
package com.video.video

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

/** The episode panel under the player: the server's episodes, picking one, reversing the order. */
@RunWith(RobolectricTestRunner::class)
class PlayListFragmentTest {
    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    /**
     * Measures and lays the RecyclerView out so it binds its visible rows, then reads each row's
     * tv label in screen order. Without the layout pass, childCount stays zero and the list reads
     * as empty.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() }
    }

    @Test
    fun pickAndReverseEpisodes() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        // Clears any play history left in the store by another test before the detail loads.
        AppStore.videoHistory = null
        val application = RuntimeEnvironment.getApplication() as PlayApp
        app.util.CacheUtils.putValue(application, "safe", true)
        application.initUniCode()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PlayListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Comes from the activity's ViewModelProvider, so the test drives the same model instance
        // the fragment reads.
        val vm = ViewModelProvider(activity).get(PlayerViewModel::class.java)
        vm.vodId = "302"
        vm.loadVideoDetail(false)
        // A non-null urlLive means the detail and the first episode's URL have both arrived.
        idleUntil("detail loaded") { vm.urlLive!!.value != null }

        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rv_downloadlist)
        // An animation (type 3) lays episodes out three a row.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("1", "2", "3"), rows(list))

        // Row 1 is the second episode. playIndex is zero-based, so it becomes 1 and the URL ends
        // in the e2 path.
        list.getChildAt(1).performClick()
        idleUntil("episode 2") { vm.urlLive!!.value!!.endsWith("v302e2/index.m3u8") }
        assertEquals(1, vm.playIndex)

        root.findViewById<android.view.View>(R.id.iv_watch).performClick()
        // After the reverse, row 0 holds episode 3, so the click below loads the e3 path.
        assertEquals(listOf("3", "2", "1"), rows(list))
        list.getChildAt(0).performClick()
        idleUntil("episode 3") { vm.urlLive!!.value!!.endsWith("v302e3/index.m3u8") }

        // Set to true first so the close click can be seen resetting it to false.
        vm.shareLive!!.value = true
        root.findViewById<android.view.View>(R.id.close).performClick()
        assertEquals(false, vm.shareLive!!.value)
    }
}
