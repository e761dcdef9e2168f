/*
 * A base dialog fragment that builds its dialog from a subclass layout, theme and window settings,
 * and keeps the inflated root for view lookups. onCreateDialog inflates rootView, so the lookup
 * helpers work only after it has run. Actions reach the host through OnActionListener.
 */
package com.video.base.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/**
 * 弹框Fragment基类
 *
 */
abstract class AbsDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int
    abstract fun getThemeResId(): Int
    abstract fun onConfigureWindow(window: Window?)

    lateinit var rootView: View

    /**
     * Can only be assigned through setOnActionListener; it stays null until then.
     */
    var listener: OnActionListener? = null
        private set

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }


    /**
     * 是否允许返回键及点击外部关闭弹框
     */
    abstract fun isCancelableOnTouch(): Boolean

    fun findCachedView(id: Int): View? = rootView.findViewById(id)

    /**
     * The type is whatever the caller asks for, so a wrong type fails at the caller's use.
     */
    fun <T : View> getViewById(id: Int): T {
        return rootView.findViewById<T>(id)
    }

    var mContext: Context? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The activity stays strongly held while get() runs, so this gives the activity itself, or
        // null when the fragment is not attached; the later !! then throws.
        mContext = getActivity()?.let { WeakReference(it).get() }
        rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        val dialog = Dialog(mContext!!, getThemeResId())
        dialog.setContentView(rootView)
        // One flag controls both back-key cancelling and outside-touch cancelling.
        dialog.setCancelable(isCancelableOnTouch())
        dialog.setCanceledOnTouchOutside(isCancelableOnTouch())
        // Called after the content is set, so window changes apply to the inflated layout.
        onConfigureWindow(dialog.window)
        return dialog
    }

    interface OnActionListener {

        /**
         * @param action Action
         * @param param1 Param 1
         * @param param2 Param 2
         */
        fun onAction(action: Int, param1: Any?, param2: Any?)
    }

}
