/*
 * Base fragment that inflates a subclass layout, sizes an optional status-bar placeholder, and
 * offers setters for a shared header bar whose views are found by id in the current view. Storage
 * permission requests go through PermissionUtils. PermissionCallback turns the outcome into a true
 * or false ResultListener call and, when its first list holds a storage permission, asks the
 * fragment to show a dialog that opens the app's settings page. mContext is set in onAttach and
 * read by onCreateView and showDialog1, so both rely on the fragment being attached first. Header
 * clicks go to onActionClick or to the host activity.
 */
package com.video.base.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import app.callback.ResultListener
import com.video.base.R
import app.util.CacheUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

abstract class AbsFragment : Fragment() {
    /**
     * Assigned in onAttach; reading it before then throws, since it is lateinit.
     */
    lateinit var mContext: Context
    /**
     * Holds the dialog built by the latest showDialog1 call; each call replaces the reference with
     * a new Dialog.
     */
    var permissionDialog: Dialog? = null
    var mTag: String? = null
    var mListener: OnViewClickListener? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun onActionClick() {}
    /**
     * Only a view whose id is iv_head_back triggers the activity's back handling; any other view
     * is ignored.
     */
    fun backClick(v: View) {
        if (v.id == R.id.iv_head_back) requireActivity().onBackPressed()
    }

    /**
     * The callback and theme are set on the builder before request() starts the prompt; the result
     * reaches onReadWritePermission only through PermissionCallback.
     */
    open fun initPermission(onReadWritePermission: ResultListener) {
        PermissionUtils.permission(*permissions).apply {
            callback(PermissionCallback(onReadWritePermission, this@AbsFragment))
            // The theme block adds a window flag to the window that PermissionUtils passes to it.
            theme {
                it.window.addFlags(1024)
            }
            request()
        }
    }

    /**
     * Keeps the caller's listener and the fragment, so a denial can both report false and open the
     * settings dialog on that fragment.
     */
    class PermissionCallback(
        val resultListener: ResultListener,
        val fragment: AbsFragment
    ) : PermissionUtils.FullCallback {
        override fun onGranted(list: List<String>) {
            resultListener.onResult(true)
        }

        /**
         * Reports false for every denial. list holds the permissions denied for good; the dialog
         * shows only if it contains a storage permission.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onDenied(list: List<String>, list1: List<String>) {
            //是否拒绝了授权
            if (list.size > 0) {
                val size = list.size
                var judge = false

                // judge turns true if any entry is a storage permission; e.g. [CAMERA,
                // WRITE_EXTERNAL_STORAGE] sets it on the second pass and the dialog opens, while
                // [CAMERA] alone only reports false.
                for (i in 0 until size) {
                    if (list[i] == READ_EXTERNAL_STORAGE || list[i] == WRITE_EXTERNAL_STORAGE) {
                        judge = true
                    }
                }

                if (judge) {
                    fragment.showDialog1()
                }
            }
            // Runs whether or not the dialog opened, and show() does not wait, so the listener
            // gets false before the user acts on the dialog.
            resultListener.onResult(false)
        }
    }

    //永久拒绝的弹出框
    fun showDialog1() {
        permissionDialog = Dialog(mContext, R.style.CenterDialogStyle)
        val view = View.inflate(mContext, R.layout.dialog_permission, null)
        // The settings button starts the app-details settings screen for this app's package.
        view.findViewById<View>(R.id.setting).setOnClickListener {
            val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().packageName, true)
            startActivity(intent)
        }
        val window = permissionDialog!!.window
        // The window's own attributes object is edited to full width and wrapped height, written
        // back, and then reused as the layout params of the content view.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        permissionDialog!!.window?.attributes = params
        permissionDialog!!.window?.setGravity(Gravity.CENTER)
        permissionDialog!!.addContentView(view, params)
        permissionDialog!!.show()
    }


    /**
     * A var, so subclasses can change the requested set before initPermission spreads it into PermissionUtils.
     */
    var permissions = arrayOf(
        READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        val v = inflater.inflate(getLayoutId(), container, false)
        val statusView = v.findViewById<View>(R.id.view_status_bar)
        // Only layouts that contain view_status_bar get its height set. The value from getStatusBarHeight is
        // truncated by toInt.
        if (statusView != null) {
            val height = CacheUtils.getStatusBarHeight(mContext)
            val lp = statusView.layoutParams
            lp.height = height.toInt()
        }

        return v
    }

    /**
     * Hooks with empty defaults; onBackPressed returns false unless a subclass overrides it.
     */
    open fun refresh(data: Any?) {}
    open fun onBackPressed(): Boolean {
        return false
    }

    fun setHeadBackgroundColor(@ColorRes color: Int) {
        // view is null before onCreateView returns and after the view is destroyed, and then this
        // and the other header setters do nothing.
        val headView = view?.findViewById<View>(R.id.head_layout)
        headView?.setBackgroundColor(resources.getColor(color))
    }

    /**
     * Shows the text action and hides the image action; clicks on the text go to onActionClick.
     */
    fun setHeadRightText(title: String?) {
        val action = view?.findViewById<TextView>(R.id.tv_head_action)
        if (action != null) {
            action.visibility = View.VISIBLE
            action.text = title
            action.setOnClickListener { v -> onActionClick() }
        }
        val actionImg = view?.findViewById<ImageView>(R.id.iv_head_action)
        actionImg?.visibility = View.GONE
    }

    fun setHeadTitle(title: String?) {
        val textView = view?.findViewById<TextView>(R.id.tv_head_title)
        textView?.text = title
    }

    fun setHeadTitleColor(@ColorRes color: Int) {
        val textView = view?.findViewById<TextView>(R.id.tv_head_title)
        textView?.setTextColor(resources.getColor(color))

    }

    /**
     * Unlike setHeadRightText, this leaves tv_head_action as it is; clicks on the image also go to
     * onActionClick.
     */
    fun setHeadRightImg(@DrawableRes resId: Int) {
        val actionImg = view?.findViewById<ImageView>(R.id.iv_head_action)
        if (actionImg != null) {
            actionImg.visibility = View.VISIBLE
            actionImg.setImageResource(resId)
        }
        actionImg?.setOnClickListener { v -> onActionClick() }
    }

    /**
     * 显示或者隐藏默认基础顶部条
     */
    fun setHeadVisible(visible: Boolean) {
        val headView = view?.findViewById<View>(R.id.head_layout)
        headView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示或者隐藏默认返回按钮
     */
    fun setHeadBackVisible(visible: Boolean) {
        val actionImg = view?.findViewById<ImageView>(R.id.iv_head_back)
        actionImg?.visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * Forces the back icon visible, picks the white or default icon, and makes its click finish
     * the activity rather than go through backClick's onBackPressed.
     */
    fun setBackIsWhite(white:Boolean){
        val actionImg = view?.findViewById<ImageView>(R.id.iv_head_back)
        if (actionImg != null) {
            actionImg.visibility = View.VISIBLE
        }
        actionImg?.setImageResource(if (white) R.mipmap.icon_back_white else R.mipmap.icon_back)
        actionImg?.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Both this and setHeadRightTextSize make the text action visible as a side effect, even if no
     * text was set.
     */
    fun setHeadRightTextColor(@ColorRes color: Int) {
        val action = view?.findViewById<TextView>(R.id.tv_head_action)
        if (action != null) {
            action.visibility = View.VISIBLE
            action.setTextColor(resources.getColor(color))
        }
    }

    fun setHeadRightTextSize(size: Float) {
        val action = view?.findViewById<TextView>(R.id.tv_head_action)
        if (action != null) {
            action.visibility = View.VISIBLE
            action.textSize = size
        }
    }

    /**
     * Stores the listener in mListener; the interface declares no methods.
     */
    open fun setOnViewClickListener(listener: OnViewClickListener?) {
        mListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnViewClickListener

    /** Looks a view of this page up by id (the Java form of the pages' view lookups). */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
}
