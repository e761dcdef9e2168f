/*
 * Acts on a permission result for the play record screen. When granted, it starts loading video
 * history through the AppStore singleton before starting RecordActivity, so loading begins before
 * the screen opens; otherwise it shows a short toast.
 */
package app.home.listeners

import android.content.Intent
import app.callback.ResultListener
import app.store.AppStore
import cn.torvolin.main.page.main.home.HomeFragment
import cn.torvolin.main.page.record.RecordActivity

class RecordPermissionCallback(private val fragment: HomeFragment): ResultListener {
    override fun onResult(b: Boolean) {
        if (b) {
            AppStore.instance.loadVideoHistory()
            fragment.startActivity(Intent(fragment.mContext, RecordActivity::class.java))
        }else {
            com.blankj.utilcode.util.ToastUtils.showShort("\u6ca1\u6709\u8bfb\u5199\u6743\u9650\u65e0\u6cd5\u6b63\u5e38\u8bfb\u5199\u672c\u5730\u64ad\u653e\u8bb0\u5f55")
        }
    }
}
