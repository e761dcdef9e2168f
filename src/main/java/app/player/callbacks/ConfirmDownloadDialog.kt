/*
 * Modal dialog for confirming a download. Each of its three buttons gets a click listener built
 * from this dialog, and ConfirmEnterLambda reads its listener to call enter().
 */
package app.player.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.video.video.R

class ConfirmDownloadDialog(val host: Activity, context: Context, val listener: DownloadConfirmListener) : Dialog(context,
    R.style.DefaultDialogStyle) {

    init {
        setContentView(R.layout.dialog_confirm_download)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither an outside tap nor back press closes the dialog, so the user has to pick one of
        // its three buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_close).setOnClickListener(DialogDismissClickListener(this))
        findViewById<TextView>(R.id.tv_show_ad).setOnClickListener(DialogCloseClickListener(this))
        findViewById<TextView>(R.id.tv_enter).setOnClickListener(ShareDialogClickListener(this))
    }

    interface DownloadConfirmListener {
        fun enter()
    }
}
