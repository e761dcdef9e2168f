/*
 * Answers whether both external storage read and write permissions are granted. It is exposed as a
 * static call for Java callers.
 */
package app.media

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

/**
 * 权限检查工具
 */
class PermissionChecker {
    companion object {
        /**
         * 检查是否有存储权限
         */
        @JvmStatic
        fun hasStoragePermission(): Boolean {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Returns true only when both permissions are granted.
            return PermissionUtils.isGranted(*permissions)
        }
    }
}
