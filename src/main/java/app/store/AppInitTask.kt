package app.store

import com.umeng.commonsdk.UMConfigure
import com.video.base.BaseApp

/**
 * The SDK set-up that may run only once the user has agreed to the privacy terms.
 */
class AppInitTask(private val app: BaseApp) : Runnable {
    override fun run() {
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "dcyy", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
