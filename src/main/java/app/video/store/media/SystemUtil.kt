package app.video.store.media

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object SystemUtil {
    /** The device's id, stable for this app on this device. */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getUniqueID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
