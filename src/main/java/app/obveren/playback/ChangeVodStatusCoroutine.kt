/*
 * Sends the title id, the isVip flag and the device code to cacheShortAd. When the response code
 * is 1, it publishes the returned VodBean to vodLiveData. Because it assigns LiveData.value,
 * callers must run it on the main thread.
 */
package app.obveren.playback

import app.api.ApiClient
import cn.torvolin.main.page.obveren.ObveRenVM
import com.video.base.BaseApp
import com.video.base.bean.ApiResult
import com.video.base.bean.VodBean

/** 修改视频状态 */
suspend fun changeVodStatus(vodId: String?, isVip: Int, viewModel: ObveRenVM) {
    val response: ApiResult<VodBean> = ApiClient.createApiService()
        .cacheShortAd(vodId.toString(), isVip, BaseApp.uniCode)
    if (response.code == 1) {
        val data: VodBean? = response.data
        viewModel.vodLiveData.value = data
    }
}
