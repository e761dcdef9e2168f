/*
 * Robolectric test of the player built by AliPlayerCreator, run against an HLS playlist served by
 * the shared test server. A listener appends each callback to the events list as a short string,
 * and until() pumps the main looper until an expected string shows up. The test takes one player
 * through prepare, seek, pause, resume, completion and release. It then checks that a second
 * player, given an unreachable source, reports an error and does not play.
 */
package app.video.aliyun

import android.os.Looper
import com.video.base.FoundationTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.AbstractPlayer

/** Kernel "1" (AliPlayerCreator → AliPlayerAdapter over the Aliyun SDK stand-in). */
@RunWith(RobolectricTestRunner::class)
class AliPlayerTest {
    /**
     * Shared by both players in the test, so entries from the first run are still present while
     * the second one is watched.
     */
    private val events = mutableListOf<String>()

    /**
     * Creates a fresh player, attaches the recording listener, then calls initPlayer() and
     * setOptions(), the setup done before any data source is given.
     */
    private fun player(): AbstractPlayer = AliPlayerCreator().createPlayer(RuntimeEnvironment.getApplication()).apply {
        setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
            override fun onError() { events += "error" }
            override fun onCompletion() { events += "completion" }
            override fun onInfo(what: Int, extra: Int) { events += "info $what" }
            override fun onPrepared() { events += "prepared" }
            override fun onVideoSizeChanged(width: Int, height: Int) {}
        })
        initPlayer()
        setOptions()
    }

    /**
     * Idles the main looper, checks the condition, and sleeps 10 ms of real time between checks so
     * the SDK's own threads can make progress. After 15 s of wall-clock time it fails with the
     * given label.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun playsAPlaylistThroughItsStatesAndFailsOnOneItCannotOpen() {
        val p = player()
        // the server's playlist: 3 segments of 2 s
        p.setDataSource(FoundationTest.server.baseUrl().replace("/api.php/", "/media/ali1/index.m3u8"), emptyMap())
        p.prepareAsync()
        until("prepared") { "prepared" in events }
        // Three 2-second segments: 3 × 2000 ms = 6000 ms.
        assertEquals(6000L, p.duration)
        // The player is already playing once prepared, with no start() call in between.
        assertTrue(p.isPlaying)
        assertTrue("rendering start", "info ${AbstractPlayer.MEDIA_INFO_RENDERING_START}" in events)
        p.seekTo(5000)
        assertEquals(5000L, p.currentPosition)
        p.pause()
        assertFalse(p.isPlaying)
        p.start()
        // the clock runs on: a second later the last one is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("completion", "completion" in events)
        assertEquals(6000L, p.currentPosition)
        p.release()

        val bad = player()
        // Nothing is expected to accept a connection on port 1 of the loopback address, so
        // preparing this source must fail.
        bad.setDataSource("http://127.0.0.1:1/none/index.m3u8", emptyMap())
        bad.prepareAsync()
        // The first player must not have logged "error", or this wait would pass at once without
        // the second player failing.
        until("error") { "error" in events }
        assertFalse(bad.isPlaying)
    }
}
