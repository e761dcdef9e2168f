/*
 * Each model-backed test loads a video from the local server into a PlayerViewModel. It then opens
 * one of the player's dialogs with a SourceSelectListener that calls into the model. Finally it
 * clicks rows and checks both the dialog's state and the model's resulting URL or index. The speed
 * and no-data dialogs need no server and only record what their callbacks receive. The @Before
 * step resets the shared AppStore so each test starts from the same base URL, logged out, with no
 * play history.
 */
package com.video.video

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.player.callbacks.SourceSelectListener
import app.store.AppStore
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The source and episode pickers over a video from the local server, wired to the model as the player wires them. */
@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {
    private val server = FoundationTest.server

    @Before
    fun pointAtServer() {
        // Runs before every test, so state left in AppStore by an earlier test cannot change which
        // episode or source the detail starts on.
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.userInfo = null
        AppStore.videoHistory = null
        val application = RuntimeEnvironment.getApplication() as PlayApp
        app.util.CacheUtils.putValue(application, "safe", true)
        application.initUniCode()
    }

    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    /**
     * Forces measure and layout so the list binds its rows, then returns each row's tv text top to
     * bottom. Without the layout, childCount is zero.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() }
    }

    /**
     * Builds a fresh model for vodId, starts the detail load and waits until urlLive is set. The
     * caller therefore receives a model with its episode list and first URL already filled.
     */
    private fun loaded(vodId: String): PlayerViewModel {
        val vm = PlayerViewModel()
        vm.vodId = vodId
        vm.loadVideoDetail(false)
        idleUntil("detail loaded") { vm.urlLive!!.value != null }
        return vm
    }

    @Test
    fun sourceSwitchKeepsTheEpisode() {
        val vm = loaded("202")
        // Moves to episode index 1 first, so the source switch below can show that the episode is
        // kept.
        vm.playUrl(1, true)
        idleUntil("episode 2") { vm.urlLive!!.value!!.endsWith("v202e2/index.m3u8") }

        val context = RuntimeEnvironment.getApplication()
        // The dialog receives the current source index and a copy of the model's source list. Its
        // listener calls selectPlayFrom, the same path the player uses.
        val dialog = PlaySourceDialogPortrait(context, vm.playFromIndexLive!!.value!!, vm.playFromList.toMutableList(),
            object : SourceSelectListener {
                override fun onSourceSelected(selectedIndex: Int) {
                    vm.selectPlayFrom(selectedIndex)
                }
            })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.recycle)
        assertEquals(listOf("m3u8", "备用"), rows(list))
        // Row 1 is the second source. Picking it closes the dialog and moves the URL from v202e2
        // to v202b2, the same episode on the backup path.
        list.getChildAt(1).performClick()
        assertFalse(dialog.isShowing)
        idleUntil("backup source, same episode") { vm.urlLive!!.value!!.endsWith("v202b2/index.m3u8") }
        // The source index is now 1 and playIndex is still 1, so switching sources did not reset
        // the episode.
        assertEquals(1, vm.playFromIndexLive!!.value)
        assertEquals(1, vm.playIndex)
    }

    @Test
    fun episodeListPicksAndReverses() {
        val vm = loaded("201")
        val context = RuntimeEnvironment.getApplication()
        // The dialog gets the model's current playIndex and its own episode list, and each pick
        // goes to playUrl.
        val dialog = PlayListDialog(context, vm.playIndex, vm.mPlayList, object : SourceSelectListener {
            override fun onSourceSelected(selectedIndex: Int) {
                vm.playUrl(selectedIndex, true)
            }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.rvSelectWorks)
        assertEquals(listOf("1", "2", "3"), rows(list))
        // Reversed order: the first row is the last episode.
        dialog.findViewById<android.view.View>(R.id.tv_px).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("3", "2", "1"), rows(list))
        // After the reverse, row 0 is episode 3, which is index 2 in the model's zero-based list.
        list.getChildAt(0).performClick()
        idleUntil("episode 3") { vm.urlLive!!.value!!.endsWith("v201e3/index.m3u8") }
        assertEquals(2, vm.playIndex)
    }

    @Test
    fun speedListReportsTheChosenIndex() {
        var chosen = -1
        // chosen stays -1 until the listener fires, so it shows whether a click reported anything.
        // The 0 passed in is the current speed's index.
        val dialog = SpeedListDialog(RuntimeEnvironment.getApplication(), 0, object : SourceSelectListener {
            override fun onSourceSelected(selectedIndex: Int) {
                chosen = selectedIndex
            }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.rvSelectWorks)
        // Seven speeds in fixed order, so index 3 is "2.0X" and index 0, "1.0X", is the current
        // one.
        assertEquals(listOf("1.0X", "1.25X", "1.5X", "2.0X", "3.0X", "0.75X", "0.5X"), rows(list))
        // The current speed is no change.
        list.getChildAt(0).performClick()
        // Row 0 matches the current index 0, so no callback runs and chosen stays -1.
        assertEquals(-1, chosen)
        list.getChildAt(3).performClick()
        assertEquals(3, chosen)
        // Any other row reports its index through the listener and closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noDataDialogNeedsAChoice() {
        val picked = ArrayList<String>()
        val dialog = app.player.callbacks.NoDataDialog(RuntimeEnvironment.getApplication(), object : app.player.callbacks.NoDataDialog.DialogActionListener {
            override fun onClose() {
                picked.add("close")
            }

            override fun enter() {
                picked.add("enter")
            }
        })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // Back does not close it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        // The enter button hides the dialog and records "enter" through its callback.
        dialog.findViewById<TextView>(R.id.tv_enter).performClick()
        assertFalse(dialog.isShowing)
        // The dialog is reshown to test the close button. The recorded order shows each button
        // calling only its own callback, once each.
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_close).performClick()
        assertEquals(listOf("enter", "close"), picked)
    }
}
