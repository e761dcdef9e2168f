/*
 * Static helpers used across the app; those without a context parameter use BaseApp.instance.
 * Preference reads and writes go to the private "sp_config" file unless a spName is given. Writes
 * use apply(), so the new value is visible to reads at once while the disk write happens in the
 * background. The other helpers cover dp conversion, status bar height, time text, finding an
 * activity through wrappers, cache size and deletion, QR bitmaps, WebView setup, Jsoup connections
 * and the version name.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.video.base.BaseApp
import org.jsoup.Connection
import org.jsoup.Jsoup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's one helper for preferences, sizes, colours, time text and small platform chores.
 */
object CacheUtils {
    private const val SP_NAME = "sp_config"

    private fun sp(context: Context, spName: String = SP_NAME): SharedPreferences =
        context.getSharedPreferences(spName, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(): CacheUtils = this

    val sp: SharedPreferences
        get() = sp(BaseApp.instance)

    @JvmStatic
    fun get(context: Context, key: String, default: Boolean): Boolean = sp(context).getBoolean(key, default)

    /**
     * The platform getString result is nullable, so the elvis falls back to default to keep the
     * Kotlin return non-null.
     */
    @JvmStatic
    fun get(context: Context, key: String, default: String): String = sp(context).getString(key, default) ?: default

    @JvmStatic
    fun getValue(context: Context, key: String, default: Int): Int = sp(context).getInt(key, default)

    @JvmStatic
    fun getValue(context: Context, key: String, default: String): String = get(context, key, default)

    @JvmStatic
    fun readValue(context: Context, key: String, default: String): String = get(context, key, default)

    @JvmStatic
    fun getString(context: Context, key: String, default: String, spName: String): String =
        sp(context, spName).getString(key, default) ?: default

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean, spName: String): Boolean =
        sp(context, spName).getBoolean(key, default)

    @JvmStatic
    fun put(context: Context, key: String, value: String, spName: String = SP_NAME) =
        sp(context, spName).edit().putString(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun putString(context: Context, key: String, value: String, spName: String = SP_NAME) = put(context, key, value, spName)

    @JvmStatic
    @JvmOverloads
    fun putInt(context: Context, key: String, value: Int, spName: String = SP_NAME) =
        sp(context, spName).edit().putInt(key, value).apply()

    @JvmStatic
    fun putValue(context: Context, key: String, value: Int) = putInt(context, key, value)

    @JvmStatic
    fun putValue(context: Context, key: String, value: Boolean) = sp(context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun saveValue(context: Context, key: String, value: String) = put(context, key, value)

    @JvmStatic
    fun saveString(context: Context, key: String, value: String) = put(context, key, value)

    @JvmStatic
    fun showToast(context: Context, msg: String?) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /**
     * Multiplies by the display density: on a density-3.0 screen, 16dp becomes 48px; the result
     * stays a fractional Float.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dp(dp: Int): Float = dpToPx(BaseApp.instance, dp.toFloat())

    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework's status_bar_height dimension by name; a missing resource gives
        // id 0, and then the height is reported as 0 instead of throwing.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(BaseApp.instance, colorRes)

    /** A moment (epoch milliseconds) as date and time text. */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))

    /** A length of play (milliseconds) as mm:ss, or hh:mm:ss from an hour on. */
    @JvmStatic
    fun formatTime(millis: Int): String = stringForTime(millis)

    @JvmStatic
    fun stringForTime(millis: Int): String {
        // Integer division drops leftover milliseconds. Example: 3,725,000 ms is 3725 s, giving
        // h=1, m=62%60=2, s=5 and "1:02:05"; 125,000 ms gives "02:05".
        val total = millis / 1000
        val h = total / 3600
        val m = total / 60 % 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity; a null
     * context, or a chain that ends without an Activity, yields null.
     */
    @JvmStatic
    fun scanForActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        // Adds the internal and external caches, and a null external directory counts as 0. Units
        // step at 1024: 1536 bytes shows as "1.50KB", 3,145,728 bytes as "3.00MB".
        val bytes = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0)
        }
    }

    /**
     * Recurses through directories, adding up file lengths; a directory whose listing returns null
     * adds 0.
     */
    private fun folderSize(file: File?): Long = when {
        file == null || !file.exists() -> 0
        file.isFile -> file.length()
        else -> file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    @JvmStatic
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) return false
        // Children are deleted first because a directory must be empty before delete can succeed.
        // The first child that fails stops the walk and returns false, leaving the rest in place.
        // A plain file has no listing and is deleted directly.
        dir.listFiles()?.forEach { if (!deleteDir(it)) return false }
        return dir.delete()
    }

    @JvmStatic
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap {
        // Each bitmap pixel is set one at a time from the matrix bit at the same coordinates: set
        // bits become black and clear bits white.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    @JvmStatic
    fun getAppContext(): Context = BaseApp.instance

    @JvmStatic
    fun connect(url: String): Connection = Jsoup.connect(url)

    @JvmStatic
    fun getVersionName(): String = getAppVersionName()

    @JvmStatic
    fun getAppVersionName(): String {
        val context = BaseApp.instance
        // versionName can be null on the platform, so a missing one is returned as an empty
        // string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
