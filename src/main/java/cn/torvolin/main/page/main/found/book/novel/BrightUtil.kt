package cn.torvolin.main.page.main.found.book.novel

import android.app.Activity

/**
 * Screen brightness for the readers: the settings' progress (0..100) is turned into a 0..255
 * brightness and applied to the activity's window only.
 */
object BrightUtil {
    fun progressToBright(progress: Int): Int = progress.coerceIn(1, 100) * 255 / 100

    fun setBrightness(activity: Activity, brightness: Int) {
        val lp = activity.window.attributes
        lp.screenBrightness = brightness / 255f
        activity.window.attributes = lp
    }
}
