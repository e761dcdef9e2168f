/*
 * Small centred loading dialog on AbsDialogFragment: its window is fixed at 100 by 100 dp, and its
 * text is the string that messageResId names.
 */
package com.video.base.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.video.base.BaseApp
import com.video.base.R
import app.util.CacheUtils

class ProgressDialogFragment : AbsDialogFragment() {
    var messageResId: Int? = null
    override fun getThemeResId(): Int = R.style.dialog2
    override fun onConfigureWindow(window: Window?) {
        // window is force-unwrapped, so a null window throws here.
        val attrs = window!!.attributes
        attrs.width = CacheUtils.dpToPx(BaseApp.getInstance(), 100f).toInt()
        attrs.height =
            CacheUtils.dpToPx(BaseApp.getInstance(), 100f).toInt()
        attrs.gravity = Gravity.CENTER
        window.attributes = attrs
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_progress_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun isCancelableOnTouch(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mMessage = requireView().findViewById<TextView>(R.id.tvMessage)

        // messageResId only takes effect if it is set before the view is created; when it is null,
        // the generic R.string.loading text is shown.
        mMessage.text = getString(messageResId ?: R.string.loading)
    }
}
