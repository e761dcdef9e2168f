/*
 * Supplies the shared behaviour of the app's screens. In onCreate it installs the crash handler,
 * can block screenshots, inflates the subclass layout, lets the subclass set itself up through
 * main, and then sizes an optional status-bar placeholder. Subclasses then use the helpers to edit
 * a common header (back button, title, right-hand text or icon), which look views up by id and do
 * nothing when a view is absent. It also holds permission requests that run a success lambda, a
 * progress dialog guarded against repeat shows, and a switch to the highest display refresh rate.
 */
package com.video.base.ui

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.util.CacheUtils
import app.crash.handler.CrashHandler
import com.video.base.BaseApp
import com.video.base.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.Arrays

/**
 * Activity基类
 *
 */
abstract class AbsActivity : AppCompatActivity() {

    /**
     * Set in onCreate to the runtime subclass's simple name, so each screen gets its own tag.
     */
    var mTag: String? = null
    /**
     * Points at this activity once onCreate runs, and is null before that.
     */
    var mContext: Context? = null

    abstract fun getLayoutId(): Int
    abstract fun main(savedInstanceState: Bundle?)
    /**
     * When a subclass overrides this to true, onCreate sets FLAG_SECURE on the window before the
     * layout is inflated.
     */
    open val lp = false

    abstract fun getLightMode(): Boolean

    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * Reacts only to the header back button's id and forwards it to onBackPressed; clicks from any
     * other view are ignored.
     */
    fun backClick(v:View){
        when (v.id) {
            R.id.iv_head_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Ignores the clicked view and always delegates to onActionClick, which subclasses override
     * for the header's right-hand action.
     */
    fun actionClick(view:View){
        onActionClick();
    }

    //点击右边按钮
    open fun onActionClick(){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate so exceptions thrown during the rest of creation also
        // reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        super.onCreate(savedInstanceState)
        mTag = javaClass.simpleName
        mContext = this
        if (lp) { //禁止截屏
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // The content view must be set before main runs, so subclasses can find their views inside
        // main.
        setContentView(getLayoutId())

        main(savedInstanceState)

        // Runs after main, so a placeholder view with this id gets the cached status-bar height
        // even if main changed the header; screens without it are skipped.
        findViewById<View>(R.id.view_status_bar)?.apply {
            val statusBarHeight = CacheUtils.getStatusBarHeight(this@AbsActivity)
            layoutParams.height = statusBarHeight.toInt()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        var window = window
    }

    /**
     * 高刷模式
     */
    private class RefreshRateComparator<T> : Comparator<Display.Mode> {
        /**
         * Orders modes by ascending refresh rate, so after sorting the fastest mode is last.
         */
        override fun compare(o1: Display.Mode, o2: Display.Mode): Int {
            return compareValues(o1.refreshRate, o2.refreshRate)
        }
    }

    /**
     * Asks the window for the display mode with the highest refresh rate; e.g. with modes at 60,
     * 90 and 120 Hz, the 120 Hz mode's id is set as preferredDisplayModeId.
     */
    fun refreshRate() {
        if (Build.VERSION.SDK_INT>=26){
            //高刷模式
            val d = window.windowManager.defaultDisplay
            val allModes: Array<Display.Mode> = d.supportedModes
            if (allModes.size > 1) {
                Arrays.sort(allModes, RefreshRateComparator<Any>());
            }
            val maxModel = allModes.last()
            // The attributes are changed on a copy and assigned back, because the window only
            // applies new attributes on that assignment.
            val lp = window.attributes
            lp.preferredDisplayModeId = maxModel.modeId
            window.attributes = lp
        }
    }



    private class PicturePermissionCallback(private val getPermissionSuccess: () -> Unit): OnPermissionCallback {
        /**
         * Shows a different toast when the user chose not to be asked again, and never calls the
         * success lambda on denial.
         */
        override fun onDenied(denied: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                Toast.makeText(
                    BaseApp.getInstance(),
                    "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    BaseApp.getInstance(),
                    "获取权限失败", Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onGranted(granted: List<String>, grantedPermissions: Boolean) {
            getPermissionSuccess()
        }
    }
    /**
     * Calls the lambda right away when the overlay permission in PICTURE_PERMISSION is already
     * held; otherwise it calls it later from the grant callback.
     */
    open fun requePer(getPermissionSuccess:()->Unit){
        if (XXPermissions.isGranted(this, PICTURE_PERMISSION)) {
            getPermissionSuccess()
        } else {
            val permissionRequest = XXPermissions.with(this)
            permissionRequest.permission(PICTURE_PERMISSION)
            permissionRequest.request(PicturePermissionCallback(getPermissionSuccess))
        }
    }



    /**
     * 获取读取内存的权限回调
     *
     * @property getPermissionSuccess
     */
    private class StoragePermissionCallback(private val getPermissionSuccess: () -> Unit) : OnPermissionCallback {
        override fun onDenied(denied: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                Toast.makeText(
                    BaseApp.getInstance(),
                    "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    BaseApp.getInstance(),
                    "获取权限失败", Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onGranted(granted: List<String>, grantedPermissions: Boolean) {
            getPermissionSuccess()
        }
    }

    /**
     * 获取读取内存的权限
     *
     */
    open fun requeRead(getPermissionSuccess: () -> Unit){
        // Same flow as requePer but for the two storage permissions: runs synchronously when
        // granted, otherwise after the user grants them.
        if (XXPermissions.isGranted(this, permissions)) {
            getPermissionSuccess()
        } else {
            val permissionRequest = XXPermissions.with(this)
            permissionRequest.permission(permissions)
            permissionRequest.request(StoragePermissionCallback(getPermissionSuccess))
        }
    }



    /**
     * Requests the storage permissions without a callback; the result comes back through
     * onRequestPermissionsResult with REQUEST_CODE.
     */
    fun requestPermission(){
        requestPermission(permissions)
    }
    fun setHeadVisible(isVisible: Boolean) {
        findViewById<View>(R.id.head_layout)?.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Whether back is white or not
     * 返回键是否是白色的
     * @param isWhite
     */
    fun setBackIsWhite(isWhite: Boolean) {
        findViewById<ImageView>(R.id.iv_head_back)?.apply {
            setImageResource(if (isWhite) R.mipmap.icon_back_white else R.mipmap.icon_back)
        }
    }

    /**
     * 头布局背景颜色
     *
     * @param res
     */
    fun setHeadBackgroundColor(res: Int) {
        findViewById<View>(R.id.head_layout)?.apply {
            setBackgroundResource(res)
        }
    }

    fun setHeadTitle(title: String) {
        findViewById<TextView>(R.id.tv_head_title)?.apply {
            setText(title)
        }
    }

    fun setHeadTitleColor(res: Int) {
        findViewById<TextView>(R.id.tv_head_title)?.apply {
            setTextColor(resources.getColor(res))
        }
    }

    /**
     * 设置头布局右边文字
     *
     * @param title
     */
    fun setHeadRightText(title: String) {
        // Shows the right-hand text and hides the right-hand icon, so only one action is visible;
        // setHeadRightImg shows the icon but leaves the text as it is.
        findViewById<TextView>(R.id.tv_head_action)?.apply {
            visibility = View.VISIBLE
            text = title
        }
        findViewById<ImageView>(R.id.iv_head_action)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * 设置头布局右边文字颜色
     *
     * @param res
     */
    fun setHeadRightTextColor(res: Int) {
        findViewById<TextView>(R.id.tv_head_action)?.apply {
            visibility = View.VISIBLE
            setTextColor(resources.getColor(res))
        }
    }

    /**
     * 设置头布局右边文字大小
     *
     * @param res
     */
    fun setHeadRightTextSize(res: Float) {
        findViewById<TextView>(R.id.tv_head_action)?.apply {
            visibility = View.VISIBLE
            textSize = res
        }
    }

    /**
     * 设置头布局右边图标
     *
     * @param res
     */
    fun setHeadRightImg(res: Int) {
        findViewById<ImageView>(R.id.iv_head_action)?.apply {
            visibility = View.VISIBLE
            setImageResource(res)
        }
    }


    /**
     * 头布局左边返回按钮
     *
     * @param visible
     */
    fun setBackVisible(visible: Boolean) {
        findViewById<ImageView>(R.id.iv_head_back)?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun showProgressDialog(@StringRes messageResId: Int) {
        // show() commits the fragment asynchronously, so isAdded is still false for a second call
        // in the same loop pass; this flag drops such calls.
        if (tag) {
            return
        }
        tag = true

        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment()
        }

        with(progressDialogFragment!!) {
            if (!isAdded) {
                this.messageResId = messageResId
                setCancelable(false)
                show(supportFragmentManager, "progressDialogFragment")
            }
        }

        // Clears the guard on the next pass of the main loop, after the show transaction has run.
        Handler().post { tag = false }
    }

    fun hideProgressDialog() {
        progressDialogFragment?.dismiss()
    }

    /**弹出消息**/
    fun toast(msg:String){
        // Empty messages are dropped and show no toast.
        if(!TextUtils.isEmpty(msg))
        CacheUtils.showToast(this, msg)
    }




    /**
     * Below Android M, permissions are granted at install time, so nothing is requested.
     */
    fun requestPermission(permissions:Array<String>){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    companion object{
        private const val REQUEST_CODE = 1234
        private val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val PICTURE_PERMISSION = arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
    }


    /**
     * Guard flag for showProgressDialog: true only between a show call and the next main-loop
     * message.
     */
    private var tag: Boolean = false

    /** Looks a view of this screen up by id (the Java form of the screens' view lookups). */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
}
