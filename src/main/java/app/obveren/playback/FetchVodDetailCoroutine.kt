/*
 * Requests the detail view of a title using the device code and token. On response code 1 it
 * publishes the VodBean to vodLiveData; other codes leave it unchanged. A null vodId is sent as
 * "null".
 */
package app.obveren.playback

import app.api.ApiClient
import app.store.AppStore
import com.video.base.BaseApp
import cn.torvolin.main.page.obveren.ObveRenVM
import com.video.base.bean.ApiResult
import com.video.base.bean.VodBean

/** 获取详情（协程） */
suspend fun fetchVodDetail(vodId: String?, viewModel: ObveRenVM) {
    val response: ApiResult<VodBean> = ApiClient.createApiService()
        .getVodDetail(vodId.toString(), BaseApp.uniCode, "detail", AppStore.getToken())
    if (response.code == 1) {
        val data: VodBean? = response.data
        viewModel.vodLiveData.value = data
    }
}
