/*
 * Acts on a permission result for downloading. When granted, it launches
 * CompilationsDownloadActivity from the fragment's context and then calls closeConPlayHis on its
 * view model; otherwise it shows a short toast.
 */
package app.home.listeners

import app.callback.ResultListener
import cn.torvolin.main.page.main.home.HomeFragment
import com.video.video.download.CompilationsDownloadActivity

class DownloadPermissionCallback(private val fragment: HomeFragment): ResultListener {
    override fun onResult(b: Boolean) {
        if (b) {
            CompilationsDownloadActivity.launch(fragment.mContext)
            fragment.mViewModel.closeConPlayHis()
        }else {
            com.blankj.utilcode.util.ToastUtils.showShort("\u6ca1\u6709\u8bfb\u5199\u6743\u9650\u65e0\u6cd5\u6b63\u5e38\u4e0b\u8f7d")
        }
    }
}
