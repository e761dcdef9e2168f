/*
 * Logs a getHomeData failure under the MainViewModel tag and otherwise ignores the exception.
 */
package app.ellatia.listener

import app.util.Logger

/**
 * 异常处理者: HomeDataLoggingErrorHandler
 * 负责记录请求失败
 */
object HomeDataLoggingErrorHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Logger.log("MainViewModel", "getHomeData")
    }
}
