/*
 * Fetches the video types and publishes their list. It then caches the full response as JSON under
 * "vod_types". A null response throws at the !!.
 */
package app.main

import app.api.ApiClient
import app.util.CacheUtils
import cn.torvolin.main.page.main.MainViewModel
import com.google.gson.Gson
import com.video.base.BaseApp

suspend fun loadHomeVodTypes(model: MainViewModel) {
    val v = ApiClient.createApiService()
        .getVideoTypes()
    model.vodTypeList.value = v!!.list

    //写缓存数据
    val gson = Gson()
    val result = gson.toJson(v)
    CacheUtils.putString(BaseApp.getInstance(), "vod_types", result)
}
