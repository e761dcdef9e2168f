/*
 * Clears Glide's disk cache, then posts submitting as false and a completion toast that starts
 * with message.
 */
package app.setting.callbacks

import cn.torvolin.main.page.setting.SettingViewModel
import com.bumptech.glide.Glide
import com.video.base.BaseApp

/** 清理 Glide 磁盘缓存，必须在后台线程调用 */
class ClearGlideCoroutine(private val viewModel: SettingViewModel, private val message: String) {

  fun clear() {
    Glide.get(BaseApp.instance).clearDiskCache()
    // Uses postValue rather than value because clear runs off the main thread.
    viewModel.submitting.postValue(false)
    viewModel.toastStr.postValue("$message 已清理完成！")
  }
}
