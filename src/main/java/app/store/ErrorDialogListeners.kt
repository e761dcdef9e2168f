/*
 * Click handlers for the buttons of ErrorHttpDialog; each holds the dialog it acts on, except the
 * shared exit handler. The copy and share handlers read the download link from AppStore.appConfig
 * when clicked, so they use whatever config is loaded at that moment, or an empty string if there
 * is none.
 */
package app.store

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.video.base.ErrorHttpDialog

/* The buttons of ErrorHttpDialog, shown when every API host has failed. */

/** Copies the app's download link from the config and opens it in the browser. */
class CopyAndOpenLinkListener(private val dialog: ErrorHttpDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing config or URL gives an empty string, which is still copied, but no viewer is
        // started for it.
        val link = AppStore.appConfig?.download_url.orEmpty()
        dialog.copyToClipboard(link, "链接已复制")
        if (link.isNotEmpty()) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the start work even if dialogContext is not an
                // activity; with no app able to view the link, a toast is shown instead.
                dialog.dialogContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(dialog.dialogContext, "请在浏览器中打开链接", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Shares the app's download link to WeChat. */
class ShareWechatClickListener(private val dialog: ErrorHttpDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage("com.tencent.mm")
            .putExtra(Intent.EXTRA_TEXT, AppStore.appConfig?.download_url.orEmpty())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            dialog.dialogContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(dialog.dialogContext, "未安装微信", Toast.LENGTH_SHORT).show()
        }
    }
}

/** Closes every screen of the app. */
class ExitAppClickListener : View.OnClickListener {
    companion object {
        @JvmField
        val instance = ExitAppClickListener()
    }

    override fun onClick(v: View) = ActivityUtils.finishAllActivities()
}

class DismissClickListener(private val dialog: ErrorHttpDialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
