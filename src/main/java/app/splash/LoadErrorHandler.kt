/*
 * On a config load failure, posts a toast and sets the agreed flag so startup goes on.
 */
package app.splash

import com.qm.niannianjishiben.SplashViewModel

/**
 * 获取应用配置出错时的处理：提示并放行启动。
 */
class LoadErrorHandler(
    val viewModel: SplashViewModel
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.toastStr.postValue("出错了。工程师抓紧修复中，请耐心等待")
        viewModel.getAgreedLiveData().setValue(true) // 出错也放行
    }
}
