package app.player.callbacks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.video.video.R
import com.blankj.utilcode.util.SizeUtils

class NoDataDialog(context: Context, val listener: DialogActionListener) :
    Dialog(context, R.style.DefaultDialogStyle) {

    init {
        // Content is set in init so the lookups in onCreate find both buttons.
        setContentView(R.layout.dialog_nodata)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window!!
        val lp = window.attributes
        // The width is fixed at 300 converted through d_2.a, and the dialog is centred.
        lp?.width = SizeUtils.dp2px(300f)
        lp?.gravity = Gravity.CENTER
        // Neither an outside touch nor back dismisses it, so the user must pick one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_close).setOnClickListener(CancelDialogClickListener(this))
        findViewById<TextView>(R.id.tv_enter).setOnClickListener(ConfirmDialogClickListener(this))
    }

    interface DialogActionListener {
        fun onClose()
        fun enter()
    }
}
