package app.ellatia.listener

import cn.torvolin.main.page.ellatia.ShortVideoModel
import app.util.Logger

/**
 * 异常处理者: HomeDataErrorHandler
 * 负责处理请求失败
 */
class HomeDataErrorHandler(private val model: ShortVideoModel) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // A failed request still emits true on dialogState.
        model.dialogState.setValue(true)
        // The tag and message are fixed, and the exception is not logged.
        Logger.log("MainViewModel", "getHomeData")
    }
}
