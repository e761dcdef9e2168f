/*
 * Shows an update prompt built from an AppUpdateBean. onCreate decides whether the dialog can be
 * dismissed from is_required, sizes the window to 98% of the real screen width, fills in the
 * summary and version, and picks the download button's label and click listener from type.
 * requestStoragePermission asks for read and write storage. If they are granted, it calls
 * startDownload with url2. If a storage permission is denied, it shows a centered dialog that
 * links to the app settings. startDownload shows the progress area, disables the button and posts
 * an ApkDownloadTask to the main looper.
 */
package app.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import cn.torvolin.main.R
import com.video.base.bean.AppUpdateBean
import com.blankj.utilcode.util.PermissionUtils
import com.video.base.BaseApp

class AppUpdateDialog(activity: Activity, data: AppUpdateBean) : Dialog(activity, R.style.DefaultDialogStyle) {

    /**
     * Exposed as a plain field so DownloadCallback can read dialog.activity to build popups and
     * start the installer.
     */
    @JvmField
    val activity: Activity = activity
    val updateData: AppUpdateBean = data  // 存储更新数据
    /**
     * Assigned only in the storage-denied branch, so reading it before a denial throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionDialog: Dialog

    init {
        setContentView(R.layout.dialog_app_update_tip)
        Handler()
    }

    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun requestStoragePermission() {
        val permissionRequest = PermissionUtils.permission(*permissions)
        permissionRequest.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(list: List<String>) {
                startDownload(updateData.url2)
            }

            @RequiresApi(23)
            override fun onDenied(list: List<String>, otherList: List<String>) {
                // The loop sets the flag when any entry in the first denied list is one of the two
                // storage permissions requested here.
                if (list.size > 0) {
                    var hasStoragePermission = false
                    for (permission in list) {
                        if (permission == Manifest.permission.READ_EXTERNAL_STORAGE
                            || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) {
                            hasStoragePermission = true
                        }
                    }
                    // 存储权限被拒绝时，弹出前往设置的提示框
                    if (hasStoragePermission) {
                        // Each qualifying denial builds a new dialog and overwrites the field.
                        permissionDialog = Dialog(
                            context, R.style.CenterDialogStyle
                        )
                        val view: View = View.inflate(context, R.layout.dialog_permission, null)
                        view.findViewById<View>(R.id.setting).setOnClickListener(OpenAppSettingsListener(this@AppUpdateDialog))
                        val window = permissionDialog.getWindow()
                        // The same attributes object gets MATCH_PARENT width and WRAP_CONTENT
                        // height, is written back to the window, and is then reused as the layout
                        // params of the inflated content view.
                        val layoutParams = window?.getAttributes()
                        if (layoutParams != null) {
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        }
                        if (layoutParams != null) {
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                        }
                        window?.setAttributes(layoutParams)
                        window?.setGravity(Gravity.CENTER)
                        permissionDialog.addContentView(view, layoutParams)
                        permissionDialog.show()
                    }
                }
            }
        })
        // The theme is set before request(), because request() starts the permission flow that
        // leads to onGranted or onDenied.
        permissionRequest.theme(FullScreenPermissionListener.INSTANCE)
        permissionRequest.request()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 开始下载
     */
    fun startDownload(apkUrl: String?) {
        // The name takes a random number from 1 to 40 inclusive, for example "gysg17.apk", so
        // repeated downloads can reuse the same name.
        val rName = "gysg" + (1..40).random() + ".apk"
        findViewById<RelativeLayout>(R.id.rl_pd_download).visibility = View.VISIBLE
        val tvUpdate = findViewById<TextView>(R.id.tvAppUpdate)
        // The button stays disabled for the whole download; DownloadCallback.onError posts
        // EnableUpdateButtonTask to re-enable it.
        tvUpdate.isEnabled = false

        // Posting to the main looper runs the task on the UI thread after the current message, not
        // on a background thread.
        Handler(Looper.getMainLooper()).post(
            ApkDownloadTask(
                apkUrl, rName,
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // An is_required of 0 lets the back key close the dialog, and any other value blocks it;
        // touches outside never close it.
        setCancelable(updateData.is_required == 0)

        if (updateData.is_required == 0) {
            findViewById<TextView>(R.id.tvUpdate).apply {
                text = "以后再说"
                visibility = View.VISIBLE
            }
        }

        // tvUpdate always gets this listener, whether its text is the optional-update label, the
        // browser-download label from type 3, or the layout default.
        findViewById<TextView>(R.id.tvUpdate).setOnClickListener(UpdateLinkListener(this))

        window!!.attributes?.apply {
            gravity = Gravity.CENTER
            // Example: a real screen width of 1080 gives (1080 * 0.98).toInt() = 1058, because
            // 1058.4 is truncated.
            width = (BaseApp.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
                .let { windowManager ->
                    val screenWidth = if (windowManager == null) {
                        -1
                    } else {
                        val point = Point()
                        windowManager.defaultDisplay.getRealSize(point)
                        point.x
                    }
                    // 将屏幕宽度乘以0.98
                    (screenWidth * 0.98).toInt()
                }
        }

        // 设置弹窗内容
        findViewById<TextView>(R.id.tvMsg).setText(updateData.summary)
        findViewById<TextView>(R.id.new_version).setText(updateData.version)
        // This is the default listener: types 1 and 2 replace it below, while type 3 and any other
        // value keep it.
        findViewById<TextView>(R.id.tvAppUpdate).setOnClickListener(UpdateDownloadListener(this))

        if (updateData.type == 1) {
            //前往下载
            findViewById<TextView>(R.id.tvAppUpdate).apply {
                text = "前往下载"
                visibility = View.VISIBLE
                setOnClickListener(UpdateOpenUrlListener(this@AppUpdateDialog))
            }
        }else if (updateData.type == 2) {
            //立即下载
            findViewById<TextView>(R.id.tvAppUpdate).apply {
                text = "立即下载"
                visibility = View.VISIBLE
                setOnClickListener(UpdateCheckListener(this@AppUpdateDialog))
            }
        }else if (updateData.type == 3) {
            //浏览器下载
            findViewById<TextView>(R.id.tvUpdate).apply {
                text = "浏览器下载"
                visibility = View.VISIBLE
            }
            // Type 3 only makes the button visible, so the default listener from above stays in
            // place.
            findViewById<TextView>(R.id.tvAppUpdate).apply {
                visibility = View.VISIBLE
            }
        }
    }
}
