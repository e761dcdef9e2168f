/*
 * A WebView that, when destroyed, also drops every pending callback and message of its attached
 * Handler.
 */
package app.video.source

import android.content.Context
import android.os.Handler
import android.webkit.WebView

class HandlerWebView(context: Context) : WebView(context) {
    /**
     * This must be assigned before destroy runs, or the lateinit access throws.
     */
    lateinit var mHanlder: Handler

    override fun destroy() {
        super.destroy()
        mHanlder.removeCallbacksAndMessages(null)
    }
}
