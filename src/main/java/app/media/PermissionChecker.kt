package app.media

import android.Manifest
import g.d.a.b.i_2

/**
 * 权限检查工具
 */
class PermissionChecker {
    companion object {
        /**
         * 检查是否有存储权限
         */
        fun hasStoragePermission(): Boolean {
            // Read and write storage are checked together in one call.
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return i_2.c(*permissions)
        }
    }
}
