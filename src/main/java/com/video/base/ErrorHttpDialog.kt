/*
 * Centered popup that inflates error_http_dialog and wires its three text actions and close icon
 * to listeners. It also copies text to the clipboard with a toast, and it looks up views through a
 * per-dialog id cache.
 */
package com.video.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.store.CopyAndOpenLinkListener
import app.store.DismissClickListener
import app.store.ExitAppClickListener
import app.store.ShareWechatClickListener
import com.lxj.xpopup.core.CenterPopupView

class ErrorHttpDialog : CenterPopupView {
    private val viewCache: MutableMap<Int?, View?> = LinkedHashMap()
    val dialogContext: Context

    constructor(dialogContext: Context) : super(dialogContext) {
        this.dialogContext = dialogContext
    }

    override fun getImplLayoutId(): Int {
        return R.layout.error_http_dialog
    }

    override fun onCreate() {
        // The !! throws if the layout lacks one of these ids; listeners receive this dialog so
        // they can act on it.
        findCachedView(R.id.tv_f1)!!.setOnClickListener(CopyAndOpenLinkListener(this))
        findCachedView(R.id.tv_f2)!!.setOnClickListener(ShareWechatClickListener(this))
        findCachedView(R.id.tv_f3)!!.setOnClickListener(ExitAppClickListener.instance)
        findCachedView(R.id.iv_close)!!.setOnClickListener(DismissClickListener(this))
    }

    fun copyToClipboard(text: String, msg: String) {
        val clipboard =
            dialogContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current clip with plain text labeled "label", then confirms with a short
        // toast showing msg.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        Toast.makeText(dialogContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Caches only views that were found, so a missing id is searched again on every call and
     * returns null.
     */
    fun findCachedView(`val`: Int): View? {
        var view = viewCache[`val`]
        if (view == null) {
            view = findViewById(`val`)
            if (view != null) {
                viewCache[`val`] = view
            }
        }
        return view
    }

    companion object {
        const val defaultCode = 0
    }
}
