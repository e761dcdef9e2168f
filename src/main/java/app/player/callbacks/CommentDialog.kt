/*
 * Bottom-anchored, full-width dialog for typing a comment, with a live character counter, cancel
 * and submit buttons, and helpers for the soft keyboard. The layout is set in the constructor, so
 * onCreate can look up its views. onCreate then sizes the window, gives both buttons click
 * listeners built from this dialog, and focuses the input field. Callers attach the submit
 * listener through setOnCommentSubmitListener before calling show().
 */
package app.player.callbacks

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.util.CacheUtils
import com.video.video.R
import android.os.ResultReceiver

class CommentDialog(mContext: Context, val hint: String = "") : Dialog(
    mContext, R.style.DefaultDialogStyle
) {
    /**
     * Null until a caller assigns it, as setOnCommentSubmitListener does.
     */
    var listener: OnCommentSubmitListener? = null


    fun showKeyboard() { //如果输入法在窗口上已经显示，则隐藏，反之则显示
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    init {
        setContentView(R.layout.layout_comment)
    }

    fun hideInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the input field's window token, so this only has an effect while the dialog window
        // is attached.
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etComment).windowToken, 0)
    }

    /**
     * Returns the dialog itself so that the call can be chained with show().
     */
    fun setOnCommentSubmitListener(onCommentSubmitClickListener: OnCommentSubmitListener): CommentDialog {
        listener = onCommentSubmitClickListener
        return this
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap outside the dialog does not close it, but back press can still cancel it, because
        // cancelable is left on.
        setCanceledOnTouchOutside(false)
        val dialogWindow = window!!
        // Full width, content height and bottom gravity pin the dialog to the bottom edge of the
        // screen.
        val lp = window?.attributes
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
        }
        dialogWindow.attributes = lp
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(CommentDismissClickListener(this))
        findViewById<EditText>(R.id.etComment).hint = hint
        findViewById<EditText>(R.id.etComment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Shows the current length out of 300; e.g. 12 characters give "12/300", and a
                // null sequence counts as 0.
                findViewById<TextView>(R.id.tvCount).setText((sequence?.length ?: 0).toString() + "/300")
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        findViewById<TextView>(R.id.tvOk).setOnClickListener(CommentSubmitClickListener(this))
        // Focus the input and bring up the soft keyboard
        val view = this.findViewById<EditText>(R.id.etComment)
        // The input method manager is taken from the application context; if it is null, the focus
        // and keyboard steps are skipped.
        val imm = CacheUtils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            imm.showSoftInput(view, 0, ResultReceiver(Handler()))
            imm.toggleSoftInput(
                InputMethodManager.HIDE_NOT_ALWAYS,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
    }

    interface OnCommentSubmitListener {
        fun onSubmit(comment: String)
    }
}
