/*
 * Checks the cast UI without a real network. The first test adds a device to the DeviceManager
 * singleton and hosts CastDLNAFragment in a bare activity. It verifies that picking the device
 * fills the PlayerViewModel shared through that activity, and that closing only hides the panel.
 * The second test clicks each button of CastControlView and checks the action codes its listener
 * receives.
 */
package com.video.video.cast

import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.player.cast.CastControlView
import com.video.video.PlayerViewModel
import com.video.video.R
import com.yanbo.lib_screen.entity.ClingDevice
import com.yanbo.lib_screen.manager.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Casting: the device panel under the player and the cast bar over it. */
@RunWith(RobolectricTestRunner::class)
class CastDLNAFragmentTest {
    @Test
    fun pickDeviceSetsCastState() {
        val tv = ClingDevice("客厅电视")
        DeviceManager.getInstance().addDevice(tv)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CastDLNAFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // ViewModelProvider(activity) gives the activity-scoped instance; the asserts below read
        // the fragment's results from it, so they pass only if the fragment writes to that same
        // instance.
        val vm = ViewModelProvider(activity).get(PlayerViewModel::class.java)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_devices)
        // measure(0, 0) passes UNSPECIFIED specs, and the layout then gives the list a 1000x2000
        // box, so its first row is created and can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("客厅电视", row.findViewById<TextView>(R.id.devicename).text.toString())

        row.performClick()
        // Idling runs posted updates, so the LiveData values checked next have landed: the current
        // and selected device, cast index 1 and pip state true.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(tv, DeviceManager.getInstance().currClingDevice)
        assertSame(tv, vm.selectedClingLive!!.value)
        assertEquals(1, vm.castIndexLive!!.value)
        assertEquals(true, vm.pipStateLive!!.value)

        // 关闭 hides the panel through the view model; the player stays.
        fragment.requireView().findViewById<android.view.View>(R.id.close).performClick()
        assertEquals(false, vm.showCast.value)
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun castBarButtonsSendTheirActions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = CastControlView(activity)
        val actions = mutableListOf<Int>()
        bar.setCastControlChangeListener(object : CastControlView.OnControlListener {
            override fun onControlAction(actionType: Int) { actions += actionType }
            override fun onSeek(value: Int) { actions += -value }
        })
        // Clicked in this order, the five buttons must report actions 1 to 5 in turn.
        listOf(R.id.tv_cast_qhy, R.id.rl_cast_quit, R.id.tv_cast_seltv, R.id.iv_cast_pause, R.id.iv_cast_next)
            .forEach { bar.findViewById<android.view.View>(it).performClick() }
        bar.seekBar.max = 1500
        bar.seekBar.progress = 600
        // Ending a touch is what makes the bar call onSeek with its progress at that moment, 600.
        // The listener stores seeks negated, so -600 cannot be mistaken for an action code.
        shadowOf(bar.seekBar).onSeekBarChangeListener.onStopTrackingTouch(bar.seekBar)
        assertEquals(listOf(1, 2, 3, 4, 5, -600), actions)
    }
}
