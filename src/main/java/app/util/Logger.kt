/*
 * Debug and error logging through android.util.Log, gated by the shared defaultSettings.enabled
 * flag. That flag starts true and can be changed at run time. Calls without a tag use "Logger",
 * and null messages are written as the text "null".
 */
package app.util

import android.util.Log

/**
 * The app's log: silent unless [defaultSettings] enables it.
 */
object Logger {
    class Settings(var enabled: Boolean = true)

    @JvmField
    val defaultSettings = Settings()

    private const val TAG = "Logger"

    @JvmStatic
    fun log(msg: String?) = log(TAG, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) {
        if (defaultSettings.enabled) Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun error(msg: String?) = error(TAG, msg)

    @JvmStatic
    fun error(tag: String, msg: String?) {
        if (defaultSettings.enabled) Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun error(e: Throwable, msg: String?) {
        if (defaultSettings.enabled) Log.e(TAG, msg ?: "null", e)
    }
}
