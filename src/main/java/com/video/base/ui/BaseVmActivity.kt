/*
 * Base activity that gets a typed BaseViewModel, runs the subclass setup hooks in a fixed order
 * and reacts to the view model's shared LiveData. In main the view model is created first, then
 * initView, observe and initData run, so all three can use mViewModel. observe turns toastStr into
 * toasts and submitting into showing or hiding the progress dialog. It also asks for the storage
 * permissions through utilcode's PermissionUtils and passes the result to
 * PermissionResultListener, which can call showDialog1 to point the user to the app's settings
 * screen.
 */
package com.video.base.ui

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.BasePopupView
import com.video.base.ErrorHttpDialog
import com.video.base.R
import app.util.CacheUtils
import com.lxj.xpopup.core.PopupInfo
import app.callback.ResultListener
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

abstract class BaseVmActivity<VM : BaseViewModel> : AbsActivity() {
    open lateinit var mViewModel: VM
    abstract fun viewModelClass(): Class<VM>
    abstract fun initView()
    abstract fun initData()
    var lazyLoaded: Boolean = false
    //【【【权限申请】】】
    var permissionDialog: Dialog? = null
    var permissions: Array<String> = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Builds a PermissionUtils request for permissions and sends its result through
     * PermissionResultListener to onReadWritePermission. The helper's window gets FLAG_FULLSCREEN
     * before request() starts it.
     */
    open fun initPermission(onReadWritePermission: ResultListener){
        val request = PermissionUtils.permission(*permissions)
        request.callback(PermissionResultListener(onReadWritePermission, this))
        request.theme {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        request.request()
    }
    fun isNullViewModel(): Boolean {
        // Returns true once mViewModel has been assigned in main; reading mViewModel before that
        // throws.
        return ::mViewModel.isInitialized
    }
    override fun main(bundle: Bundle?) {
        // The provider is scoped to this activity. mViewModel must be set here, before initView,
        // observe and initData touch it.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initView()
        observe()
        initData()
        // Each emission builds a new ErrorHttpDialog with a fresh PopupInfo.
        mViewModel._showDialog.observe(this){
            val config = PopupInfo()
            val popupView: BasePopupView = ErrorHttpDialog(this)
            popupView.popupInfo = config
            popupView.show()
        }
    }

    open fun observe() {
        mViewModel.toastStr.observe(this) {
            CacheUtils.showToast(this, it)
        }
        mViewModel.submitting.observe(this) {
            if (it)
                showProgressDialog(R.string.loading)
            else
                hideProgressDialog()
        }
    }
    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag, so lazyLoadData runs on the second resume and every
        // later one, for example on coming back from another screen.
        if (!lazyLoaded) {
            lazyLoaded = true
        } else {
            lazyLoadData()
        }
    }
    open fun lazyLoadData() {

    }
    fun showDialog1() {
        permissionDialog = Dialog(this, R.style.CenterDialogStyle)
        val view: View = View.inflate(this, R.layout.dialog_permission, null)
        // The setting button opens this app's system details page as a new task, where a denied
        // permission can be turned on by hand.
        view.findViewById<View>(R.id.setting).setOnClickListener {
            startActivity(
                IntentUtils.getLaunchAppDetailsSettingsIntent(
                    Utils.getApp().packageName,
                    true
                )
            )
        }
        // Reads the dialog window's layout params and sets them to full width and wrap-content
        // height; with no window, lp stays null and each setter is skipped.
        val window: Window? = permissionDialog!!.window
        var lp: WindowManager.LayoutParams? = null
        if (window != null) {
            lp = window.getAttributes()
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (permissionDialog!!.getWindow() != null) {
            permissionDialog!!.getWindow()!!.setAttributes(lp)
        }
        if (permissionDialog!!.getWindow() != null) {
            permissionDialog!!.getWindow()!!.setGravity(Gravity.CENTER)
        }
        permissionDialog!!.addContentView(view, lp)
        permissionDialog!!.show()
    }

}
