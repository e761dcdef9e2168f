/*
 * Posts each toast to the main looper with the application context, so callers on any thread get a
 * short toast; all the show variants behave the same.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.video.base.BaseApp

/**
 * Short toasts from any thread.
 */
object ToastUtil {
    @JvmStatic
    fun show(msg: String?) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(BaseApp.instance, msg, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToast(msg: String?) = show(msg)

    @JvmStatic
    fun showInfo(msg: String?) = show(msg)

    @JvmStatic
    fun showWarning(msg: String?) = show(msg)
}
