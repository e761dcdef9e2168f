/*
 * Fetches the short-drama detail for videoId from the API service, passing BaseApp.uniCode, and
 * publishes the response to the model's shortDetail LiveData.
 */
package app.ellatia.listener

import app.api.ApiClient
import cn.torvolin.main.page.ellatia.ShortVideoModel
import com.video.base.BaseApp

/**
 * 协程处理者: GetShortDetailCoroutine
 * 负责获取短剧详情操作
 */
class GetShortDetailCoroutine(
    private val model: ShortVideoModel,
    private val videoId: String
) {
    suspend operator fun invoke() {
        val detailLiveData = model.shortDetail
        
        val api = ApiClient.createApiService()
        val result = api.getShortDetail(BaseApp.uniCode, videoId)
        detailLiveData.value = result
    }
}
