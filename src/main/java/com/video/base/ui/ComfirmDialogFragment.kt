/*
 * Fills a title and the positive and cancel labels into dialog_common_confirm, and hands the
 * clicks to EnterClickListener and CancelClickListener, each given this fragment.
 */
package com.video.base.ui

import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.video.base.R
import app.refresh.CancelClickListener
import app.refresh.EnterClickListener

//这是一个通用的确认框
class ComfirmDialogFragment(
    val positiveText: String,
    val cancelText: String,
    val title: String = "",
    val showSubtitle: Boolean = true,
) : AbsDialogFragment() {

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }

    override fun getThemeResId() = R.style.dialog2

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_confirm;
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each view is looked up by id and may be null, so a layout without one of them skips that
        // view's setup instead of crashing.
        val tvTitle = findCachedView(R.id.tv_title) as TextView?
        val tvEnter = findCachedView(R.id.tv_enter) as TextView?
        val tvCancel = findCachedView(R.id.tv_cancel) as TextView?
        val tvTs = findCachedView(R.id.tv_ts) as TextView?
        if (showSubtitle)
            tvTs?.visibility = View.VISIBLE
        else
            tvTs?.visibility = View.GONE
        tvTitle?.text = title
        tvEnter?.text = positiveText
        tvCancel?.text = cancelText
        // An empty title, which is the default, hides the title view; for example,
        // ComfirmDialogFragment("OK", "Cancel") shows only the two labels and the subtitle.
        if (title.isEmpty()) {
            tvTitle?.visibility = View.GONE
        }
        tvEnter?.setOnClickListener(EnterClickListener(this))
        tvCancel?.setOnClickListener(CancelClickListener(this))

    }
    override fun isCancelableOnTouch(): Boolean {
        return true
    }
    override fun onConfigureWindow(window: Window?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
