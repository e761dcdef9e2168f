/*
 * Sends a short-drama play log for vodId to the API, passing logType as its decimal string along
 * with BaseApp.uniCode.
 */
package app.ellatia.listener

import app.api.ApiClient
import com.video.base.BaseApp

/**
 * 协程处理者: SetShortLogCoroutine
 * 负责记录短剧日志操作
 */
class SetShortLogCoroutine(
    private val vodId: String,
    private val logType: Int
) {
    suspend operator fun invoke() {
        val api = ApiClient.createApiService()
        api.logShortPlay(BaseApp.uniCode, vodId, logType.toString())
    }
}
