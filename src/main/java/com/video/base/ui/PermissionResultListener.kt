package com.video.base.ui

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.PermissionUtils
import app.callback.ResultListener

/**
 * Forwards a permission outcome to listener and can open the activity's permission settings
 * dialog.
 */
class PermissionResultListener(private val listener: ResultListener, private val activity: BaseVmActivity<*>) : PermissionUtils.FullCallback {

    override fun onGranted(permissionsGranted: List<String>) {
        listener.onResult(true)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onDenied(
        permissionsGranted: List<String>,
        permissionsDenied: List<String>
    ) {
        // utilcode hands the permissions denied for good first: a storage one among them opens the
        // settings dialog. Every denial reports false to listener.
        if (permissionsGranted.size > 0) {
            var isDenied = false
            for (i in permissionsGranted.indices) {
                if (permissionsGranted[i] == Manifest.permission.READ_EXTERNAL_STORAGE || permissionsGranted[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    isDenied = true
                }
            }

            if (isDenied) {
                activity.showDialog1()

            }
        }
        listener.onResult(false)
    }
}
